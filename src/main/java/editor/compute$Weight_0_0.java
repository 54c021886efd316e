/*
 * Computes a weight for a term by trying custom$Weight first and using default$Weight only when
 * the custom one fails, so the strategy fails only if both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm result;
  context.push("computeWeight_0_0");
  // Prefer a custom weight, fall back to the default one
  result = custom$Weight_0_0.instance.invoke(context, term);
  if (!(result == null)) {
  
  } else {
    result = default$Weight_0_0.instance.invoke(context, term);
    if (!(result == null)) {
    
    } else {
      // Both lookups failed, so no weight is produced.
      context.popOnFailure();
      return null;
    }
  }
  context.popOnSuccess();
  return result;
}

}
