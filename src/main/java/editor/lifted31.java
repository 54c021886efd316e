package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * The filter of remove$Att_0_1 and remove$Att$Ann_0_1: keeps a term, such as the attribute
 * name("x") of an object or an annotation MaxCard(1), only when its constructor is not the name in
 * q_569.
 */
final class lifted31 extends Strategy
{
  TermReference q_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound q_569 or a matching constructor drops the term.
    if(q_569.value == null || q_569.value == constructor || q_569.value.match(constructor))
      return null;
    return term;
  }
}
