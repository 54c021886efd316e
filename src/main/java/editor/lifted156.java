package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * The filter of remove$Att$Ann_0_1: keeps an annotation, such as MaxCard(1), only when its
 * constructor is not the removed annotation's name in i_570.
 */
final class lifted156 extends Strategy
{
  TermReference i_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound i_570 or a matching constructor drops the term.
    if(i_570.value == null || i_570.value == constructor || i_570.value.match(constructor))
      return null;
    return term;
  }
}
