/*
 * Logs the input at critical severity, using message editor_2.const32 and the term in v_125, and
 * then passes log_0_3's result to exit_0_0. It returns exit_0_0's result, or null if either call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted596 extends Strategy 
{ 
  /**
   * Read through .value without any check, so the reference object itself must be assigned before
   * invoke is called.
   */
  TermReference v_125;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm logged = null;
    IStrategoTerm input = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    IStrategoTerm result = null;
    if((result = log_0_3.instance.invoke(context, logged, severity, editor_2.const32, v_125.value)) != null)
    {
      if((result = exit_0_0.instance.invoke(context, result)) != null)
      {
        return result;
      }
    }
    return null;
  }
}
