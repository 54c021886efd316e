package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that generate-Sql-per-Type failed on splitting the attributes of a type,
 * with the term in x_317, then exits; each step's failure fails the strategy.
 */
final class lifted941 extends Strategy
{
  TermReference x_317;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("generate-Sql-per-Type: failed on splitting the attributes of a type");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, x_317.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
