package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that webdsl-store-datamodel-version failed on storing the data model
 * version, with the term in t_499, then exits; each step's failure fails the strategy.
 */
final class lifted1401 extends Strategy
{
  TermReference t_499;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("webdsl-store-datamodel-version: failed on storing the data model version");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, t_499.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
