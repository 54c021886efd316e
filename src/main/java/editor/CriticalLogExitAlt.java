/*
 * Logs the input through log_0_3 at severity editor_2.constCritical0 with the constant
 * editor_2.const194 and the message reference's value. It then hands the logged result to exit_0_0
 * and returns null if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class CriticalLogExitAlt extends Strategy 
{ 
  /**
   * Must be assigned before invoke; its value becomes the fourth log_0_3 argument.
   */
  TermReference message;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;IStrategoTerm input = null;IStrategoTerm logged = null;
    input=term;
    severity = editor_2.constCritical0;
    logged = input;
    // logs a critical message and then exits
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const194, this.message.value);
    if (term != null)
    {
      // Runs only when logging succeeded, and always on log_0_3's result.
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
