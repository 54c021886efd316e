package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Opens the report of one migration step: prints the message (what the step does, such as
 * const134) on stderr and gives the input term back unchanged.
 */
public class report$Start_0_1 extends Strategy
{
  public static report$Start_0_1 instance = new report$Start_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    ITermFactory factory = context.getFactory();
    context.push("reportStart_0_1");
    IStrategoTerm input = term;
    term = concat_strings_0_0.instance.invoke(context, factory.makeList(message, factory.makeString(" ...")));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = err_0_1.instance.invoke(context, input, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
