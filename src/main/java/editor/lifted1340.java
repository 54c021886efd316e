package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * where(weight): keeps a candidate transformation list of derive$Transformation_0_2, unchanged,
 * only when its weight can be computed, so that get$Simplest_0_0 can compare the candidates.
 */
final class lifted1340 extends Strategy
{
  public static final lifted1340 instance = new lifted1340();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(weight_0_0.instance.invoke(context, term) == null)
    {
      return null;
    }
    return term;
  }
}
