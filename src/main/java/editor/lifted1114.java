package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that add$Object$Uniquely_0_4 prints, through debug, before the new object whose
 * unique attribute it has changed (inc$Att_0_1) to avoid a clash.
 */
final class lifted1114 extends Strategy
{
  public static final lifted1114 instance = new lifted1114();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    return context.getFactory().makeString("Changed the unique attribute of the new object: ");
  }
}
