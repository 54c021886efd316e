package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that col-Name failed on an attribute without the owner annotation
 * const221, with the term in z_375, then exits; each step's failure fails the strategy.
 */
final class lifted1075 extends Strategy
{
  TermReference z_375;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("col-Name: failed on an attribute without its SourceTypeName annotation");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, z_375.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
