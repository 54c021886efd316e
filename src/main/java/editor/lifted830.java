package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that flatten-Ref-Table failed on a reference table name that is not three
 * parts, with the term in n_251, then exits; each step's failure fails the strategy.
 */
final class lifted830 extends Strategy
{
  TermReference n_251;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("flatten-Ref-Table: failed on a reference table name that is not three parts");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, n_251.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
