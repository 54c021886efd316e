/*
 * Logs the input term as critical with the editor_2 message const72 and the term held in g_230,
 * then ends the run through the library exit strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")
final class lifted799 extends Strategy 
{ 
  /**
   * Must be assigned before invoke; only its value is read, so an unset reference throws a
   * NullPointerException.
   */
  TermReference g_230;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const72, g_230.value);
    if (term == null)
    {
      return null;
    }
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
