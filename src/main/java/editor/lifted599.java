/*
 * Applies lifted600.instance_4 to every element of the input list through map_1_0. It returns the
 * mapped list, or null as soon as map_1_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted599 extends Strategy 
{ 
  public static final lifted599 instance = new lifted599();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if((result = map_1_0.instance.invoke(context, result, lifted600.instance_4)) != null)
    {
      return result;
    }
    return null;
  }
}
