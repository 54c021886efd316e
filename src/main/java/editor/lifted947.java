package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The SQL value of one single-valued attribute Att(Name(n), t, _) of the object in j_319: the first
 * text atts$To$String_0_2 gives for n and t, or NULL when the object has no value for it.
 */
final class lifted947 extends Strategy
{
  TermReference j_319;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()
        || term.getSubterm(0).getSubtermCount() != 1)
      return null;
    term = atts$To$String_0_2.instance.invoke(context, j_319.value, term.getSubterm(0).getSubterm(0), term.getSubterm(1));
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    return ((IStrategoList)term).isEmpty() ? context.getFactory().makeString("NULL") : ((IStrategoList)term).head();
  }
}
