package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that add$Object$Uniquely_0_4 prints, through debug, before the value of a unique
 * attribute when an equal object with that value is already there (the object is not added).
 */
final class lifted1112 extends Strategy
{
  public static final lifted1112 instance = new lifted1112();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    return context.getFactory().makeString("An equal object exists already with the unique value ");
  }
}
