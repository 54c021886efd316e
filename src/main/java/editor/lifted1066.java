package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that get-Index-Key-Definitions failed on building the index keys of a
 * type, with the term in q_368, then exits; each step's failure fails the strategy.
 */
final class lifted1066 extends Strategy
{
  TermReference q_368;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("get-Index-Key-Definitions: failed on building the index keys of a type");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, q_368.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
