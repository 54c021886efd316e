/*
 * Logs the current term at critical level with the fixed text editor_2.const191 and the value in
 * message, then calls exit on log's result. Returns exit's result, or null when either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1021 extends Strategy
{ 
  /**
   * Set by the creator before invoke; its value is passed as the last argument to log_0_3.
   */
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm level = null;
    IStrategoTerm text = null;
    input = term;
    level = editor_2.constCritical0;
    text = editor_2.const191;
    term = log_0_3.instance.invoke(context, input, level, text, message.value);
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
