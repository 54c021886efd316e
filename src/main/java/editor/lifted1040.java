package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that inline-Sub-Types failed on inlining the subtypes of a model, with
 * the term in b_364, then exits; each step's failure fails the strategy.
 */
final class lifted1040 extends Strategy
{
  TermReference b_364;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("inline-Sub-Types: failed on inlining the subtypes of a model");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, b_364.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
