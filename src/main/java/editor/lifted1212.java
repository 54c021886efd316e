package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that wait$For$Concurrent$Processes prints, through debug, before the list of
 * processes it waits for.
 */
final class lifted1212 extends Strategy
{
  public static final lifted1212 instance = new lifted1212();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message is not among editor_2's constants, so it is built here.
    return context.getFactory().makeString("Waiting for concurrent processes: ");
  }
}
