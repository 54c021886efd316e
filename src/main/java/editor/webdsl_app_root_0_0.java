package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The application's root directory: the Property that webdsl_load_properties_0_0 sets under
 * editor_2.const375 to the directory where it found the settings file. Any input is accepted; fails
 * when the settings are not loaded.
 */
public class webdsl_app_root_0_0 extends Strategy
{
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");
    term = $Property_0_0.instance.invoke(context, editor_2.const375);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
