package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the application name, the property editor_2.const373 of the loaded settings. If it is
 * missing, errf runs on the key and the strategy fails.
 */
public class webdsl_app_name_0_0 extends Strategy
{
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_name_0_0");
    IStrategoTerm key = editor_2.const373;
    term = $Property_0_0.instance.invoke(context, key);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, key, context.getFactory().makeString("Application name not set in application.ini"));
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
