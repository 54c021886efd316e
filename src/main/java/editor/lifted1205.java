package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of conditional$Fork$And$Wait: logs the failed term a_440 at critical level with
 * the message "conditionalForkAndWait could not register the forked process", then exits; each
 * step's failure fails the strategy.
 */
final class lifted1205 extends Strategy
{
  TermReference a_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    IStrategoTerm text = context.getFactory().makeString("conditionalForkAndWait could not register the forked process");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, text, a_440.value);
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
