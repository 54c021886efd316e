package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The application's root directory: the working directory ".", where the settings file is read
 * from too. Any input is accepted.
 */
public class webdsl_app_root_0_0 extends Strategy
{
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString(".");
  }
}
