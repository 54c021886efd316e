package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that flatten-Subtype failed on flattening a subtype into its parent, with
 * the term in p_326, then exits; each step's failure fails the strategy.
 */
final class lifted961 extends Strategy
{
  TermReference p_326;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("flatten-Subtype: failed on flattening a subtype into its parent");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, p_326.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
