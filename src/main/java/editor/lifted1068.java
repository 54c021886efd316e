package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that m3-Component2schema failed on the link table of a plural attribute,
 * with the term in p_370, then exits; each step's failure fails the strategy.
 */
final class lifted1068 extends Strategy
{
  TermReference p_370;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("m3-Component2schema: failed on the link table of a plural attribute");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, p_370.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
