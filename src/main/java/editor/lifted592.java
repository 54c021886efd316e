/*
 * Converts the input with list$Attribute$To$Aterm_0_0 and returns the converted term. When that
 * conversion fails, it hands the unchanged input to errf_0_1 with editor_2.const30 and returns
 * whatever errf_0_1 gives, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted592 extends Strategy 
{ 
  public static final lifted592 instance = new lifted592();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if((result = list$Attribute$To$Aterm_0_0.instance.invoke(context, result)) == null)
    {
      IStrategoTerm input = null;
      // The failed call left result as null, so the error path goes back to the original input.
      input = term;
      if((result = errf_0_1.instance.invoke(context, input, editor_2.const30)) != null)
      {
        return result;
      }
      return null;
    }
    return result;
  }
}
