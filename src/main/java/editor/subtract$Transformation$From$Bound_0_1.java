package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

/**
 * The bound left for the rest of a derivation once the input transformation is taken: weights
 * multiply, so the rest must weigh more than bound / weight (divr). For example, bound 0.01 and a
 * transformation of weight 0.5 leave 0.02.
 */
public class subtract$Transformation$From$Bound_0_1 extends Strategy
{
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    context.push("subtractTransformationFromBound_0_1");
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = divr_0_0.instance.invoke(context, context.getFactory().makeTuple(bound, term));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
