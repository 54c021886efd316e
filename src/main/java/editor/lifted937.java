package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that generate-Sql-per-Type failed on a type that is neither Type(Name,
 * atts) nor Type(Name, Name, atts), with the term in v_317, then exits; each step's failure fails
 * the strategy.
 */
final class lifted937 extends Strategy
{
  TermReference v_317;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("generate-Sql-per-Type: failed on a type that is neither Type(Name, atts) nor Type(Name, Name, atts)");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, v_317.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
