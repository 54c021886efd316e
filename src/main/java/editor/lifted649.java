/*
 * Forwards the input and the current values of y_571, z_571 and a_572 to query$Cache$Put_0_3. It
 * returns that call's result or fails with it. The three values are passed without checking
 * whether they are bound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted649 extends Strategy 
{ 
  TermReference y_571;
  TermReference z_571;
  TermReference a_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    if((result = query$Cache$Put_0_3.instance.invoke(context, term, y_571.value, z_571.value, a_572.value)) == null)
    {
      return null;
    }
    return result;
  }
}
