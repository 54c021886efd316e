package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that editor-createdatabase failed on creating the application's database,
 * with the term in u_491, then exits; each step's failure fails the strategy.
 */
final class lifted1380 extends Strategy
{
  TermReference u_491;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("editor-createdatabase: failed on creating the application's database");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, u_491.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
