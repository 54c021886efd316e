package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

/**
 * Succeeds with the input number when it lies between lower and upper, both included; e.g. 98 with
 * bounds 97 and 122. Anything else fails.
 */
public class in$Range_0_2 extends Strategy
{
  public static in$Range_0_2 instance = new in$Range_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm lower, IStrategoTerm upper)
  {
    ITermFactory factory = context.getFactory();
    context.push("inRange_0_2");
    if(geq_0_0.instance.invoke(context, factory.makeTuple(term, lower)) != null
        && leq_0_0.instance.invoke(context, factory.makeTuple(term, upper)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
