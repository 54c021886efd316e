package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Succeeds with the element, unchanged, when the first weight r_411 is at least as high as it (geq),
 * so that get$Highest_0_0 gives the first of equally high weights.
 */
final class lifted1163 extends Strategy
{
  TermReference r_411;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(r_411.value == null || geq_0_0.instance.invoke(context, context.getFactory().makeTuple(r_411.value, term)) == null)
    {
      return null;
    }
    return term;
  }
}
