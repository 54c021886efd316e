package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Closes the report that report$Start_0_1 opened: prints that the step is done on stderr and gives
 * the migrated data back unchanged.
 */
public class report$End_0_0 extends Strategy
{
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    term = err_0_1.instance.invoke(context, term, context.getFactory().makeString("... done"));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
