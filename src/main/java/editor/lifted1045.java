package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that inline-Sub-Types failed on collecting the attributes of a type and
 * its subtypes, with the term in o_364, then exits; each step's failure fails the strategy.
 */
final class lifted1045 extends Strategy
{
  TermReference o_364;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("inline-Sub-Types: failed on collecting the attributes of a type and its subtypes");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, o_364.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
