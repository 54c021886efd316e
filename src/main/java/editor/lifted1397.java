package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that get-webdsl-app failed on loading the application, with the term in
 * g_498, then exits; each step's failure fails the strategy.
 */
final class lifted1397 extends Strategy
{
  TermReference g_498;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("get-webdsl-app: failed on loading the application");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, g_498.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
