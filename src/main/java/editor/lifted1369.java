package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's last step: reads the stored data model of the application back and prints it.
 */
final class lifted1369 extends Strategy
{
  public static lifted1369 instance = new lifted1369();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm model = webdsl_old_dm_0_0.instance.invoke(context, term);
    if(model != null)
      System.out.println(model);
    return model;
  }
}
