package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(detection-Removal-To-Regular-Removal): turns the Removal(x) of a derived transformation into
 * the Removal() that transform_0_2 applies, and leaves any other term as it is, so that
 * transform$For$Detection_0_1 can apply it top-down.
 */
final class lifted1234 extends Strategy
{
  public static final lifted1234 instance = new lifted1234();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
