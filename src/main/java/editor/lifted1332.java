package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(remove-Weight-Anno); try(detection-Removal-To-Regular-Removal): the final top-down rewrite of
 * derive$Transformation_0_0, which drops the Weight annotations of the derived transformations and
 * turns their Removal(x) into the Removal() that transform_0_0 applies. Any other term is left as
 * it is.
 */
final class lifted1332 extends Strategy
{
  public static final lifted1332 instance = new lifted1332();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    if(term == null)
    {
      return null;
    }
    term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
