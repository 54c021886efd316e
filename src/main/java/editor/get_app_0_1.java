/*
 * Applies get_webdsl_app_0_0 to the term and passes its result to wdldm2m3_0_0, returning that
 * output. The third argument is ignored, and a failure of either step gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unusedArg)
  {
    context.push("get_app_0_1");
    IStrategoTerm result = null;
    result = get_webdsl_app_0_0.instance.invoke(context, term);

    if(result != null)
    {
      result = wdldm2m3_0_0.instance.invoke(context, result);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
