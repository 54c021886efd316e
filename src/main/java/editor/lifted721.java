/*
 * The element test for lifted720's filter. It fails, so the element is dropped, for an application
 * of editor_2._consTypeBundle_2 whose first subterm equals expected, and returns any other term
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted721 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.APPL && 
            editor_2._consTypeBundle_2 == 
            ((IStrategoAppl)term).getConstructor())
    {
      // With expected unbound, the first such application binds it and is itself dropped. Two
      // applications sharing a first subterm are both dropped; one with another first subterm is
      // kept.
      if(expected.value == null)
      {
        expected.value = term.getSubterm(0);
        return null;
      }
      if(expected.value == term.getSubterm(0) || 
              expected.value.match(term.getSubterm(0)))
        return null;
    }
    term = original;
    return term;
  }


  TermReference expected;
}
