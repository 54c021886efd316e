package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Puts the annotation r_575(s_575) (r_575 a constructor name) in front of an annotation list; e.g.
 * [B] with A and 2 gives [A(2), B]. A term that is no list fails.
 */
final class lifted984 extends Strategy
{
  TermReference r_575;
  TermReference s_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] parts = new IStrategoTerm[]{r_575.value, context.getFactory().makeList(s_575.value)};
    IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, parts);
    return created == null ? null : context.getFactory().makeListCons(created, (IStrategoList)term);
  }
}
