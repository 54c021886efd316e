package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of wait$For$Concurrent$Processes: logs the failed term c_445 at critical level
 * with the message "waitForConcurrentProcesses could not wait for the concurrent processes", then
 * exits; each step's failure fails the strategy.
 */
final class lifted1214 extends Strategy
{
  TermReference c_445;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    IStrategoTerm text = context.getFactory().makeString("waitForConcurrentProcesses could not wait for the concurrent processes");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, text, c_445.value);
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
