package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of desugar_mmt_m3_0_1 when the model could not be annotated with addresses: logs
 * the message with the failed term t_258 at critical level and then exits; each step's failure
 * fails the strategy.
 */
final class lifted853 extends Strategy
{
  TermReference t_258;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm level = null;
    IStrategoTerm text = null;
    input = term;
    level = editor_2.constCritical0;
    // No constant of editor_2 holds this message, so it is built here.
    text = context.getFactory().makeString("desugar-mmt-m3: could not annotate the model with addresses");
    term = log_0_3.instance.invoke(context, input, level, text, t_258.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
