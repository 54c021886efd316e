package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's fourth step: removes the temp files that this process made for the database.
 */
final class lifted1368 extends Strategy
{
  public static lifted1368 instance = new lifted1368();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return purge$Process$Temp$Files_0_0.instance.invoke(context, term);
  }
}
