package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's third step: waits for the database processes that the run forked, when it forked
 * any (the rule of concurrent processes is set).
 */
final class lifted1367 extends Strategy
{
  public static lifted1367 instance = new lifted1367();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if($Cfw$Processes_0_0.instance.invoke(context, term) == null)
      return null;
    return wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
  }
}
