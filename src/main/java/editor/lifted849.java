package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of annotate$List$Addresses$No$Ext_0_2 when the elements of a list could not be
 * annotated with their addresses: logs the message with the failed term b_257 at critical level and
 * then exits; each step's failure fails the strategy.
 */
final class lifted849 extends Strategy
{
  TermReference b_257;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm level = null;
    IStrategoTerm text = null;
    input = term;
    level = editor_2.constCritical0;
    // No constant of editor_2 holds this message, so it is built here.
    text = context.getFactory().makeString("annotateListAddressesNoExt: could not annotate the list with addresses");
    term = log_0_3.instance.invoke(context, input, level, text, b_257.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
