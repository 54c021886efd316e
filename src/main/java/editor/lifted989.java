package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that add-anno failed on a term whose annotations are no list, with the
 * term in n_347, then exits; each step's failure fails the strategy.
 */
final class lifted989 extends Strategy
{
  TermReference n_347;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("add-anno: failed on a term whose annotations are no list");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, n_347.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
