package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that add$Object$Uniquely_0_4 prints, through debug, before the pair (new object,
 * existing object) that have the same value for a unique attribute but are not equal.
 */
final class lifted1113 extends Strategy
{
  public static final lifted1113 instance = new lifted1113();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    return context.getFactory().makeString("Objects clash on a unique attribute: ");
  }
}
