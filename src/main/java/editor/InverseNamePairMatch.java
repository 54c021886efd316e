/*
 * Matches an Att term whose get$Att$Ann_0_1 result under editor_2.const193 is Inverse(Name(x),
 * Name(y)), and returns the input unchanged on success. The first and second references act as
 * pattern variables. An empty one is bound to x or y, while a filled one must hold the same object
 * or match() the found term. Any other shape, or a failed lookup, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InverseNamePairMatch extends Strategy 
{ 
  TermReference first;
  TermReference second;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    IStrategoTerm att = null;
    original=term;
    // matches an Att whose annotation is Inverse(Name(first), Name(second))
    if (term.getTermType()==IStrategoTerm.APPL&&editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())
    {
      att = term;
      term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const193);
      if (term != null && term.getTermType()==IStrategoTerm.APPL
          && editor_2._consInverse_2==((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm firstName = term.getSubterm(0);
        if (firstName.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1==((IStrategoAppl)firstName).getConstructor())
        {
          // An empty reference is filled here, and the value stays in the shared reference after
          // the call. first is bound before second is checked.
          if ( this.first.value == null )
          {
            this.first.value = firstName.getSubterm(0);
          }
          else if ( this.first.value != firstName.getSubterm(0) && !this.first.value.match(firstName.getSubterm(0)) )
          {
            return null;
          }
          IStrategoTerm secondName = term.getSubterm(1);
          if (secondName.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1==((IStrategoAppl)secondName).getConstructor())
          {
            if ( this.second.value == null )
            {
              this.second.value = secondName.getSubterm(0);
            }
            else if ( this.second.value != secondName.getSubterm(0) && !this.second.value.match(secondName.getSubterm(0)) )
            {
              return null;
            }
            // The annotation term is dropped, so the result is the Att term itself.
            term = original;
            return term;
          }
        }
      }
    }
    return null;
  }
}
