package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of purge$Process$Temp$Files: logs the failed term i_353 at critical level with
 * the message "purgeProcessTempFiles could not purge the temporary files of this process", then
 * exits; each step's failure fails the strategy.
 */
final class lifted998 extends Strategy
{
  TermReference i_353;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    IStrategoTerm text = context.getFactory().makeString("purgeProcessTempFiles could not purge the temporary files of this process");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, text, i_353.value);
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
