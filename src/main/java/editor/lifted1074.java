package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that col-Name failed on the column name of a primitive attribute, with
 * the term in s_376, then exits; each step's failure fails the strategy.
 */
final class lifted1074 extends Strategy
{
  TermReference s_376;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("col-Name: failed on the column name of a primitive attribute");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, s_376.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
