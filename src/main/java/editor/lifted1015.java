/*
 * Passes the term to string_as_chars with lifted1016's instance as the strategy applied to the
 * characters. Returns that result, or null when string_as_chars fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted1015 extends Strategy
{ 
  public static final lifted1015 instance = new lifted1015();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = string_as_chars_1_0.instance.invoke(context, term, lifted1016.instance);
    if(term == null)
    {
    return null;
    }
    return term;
  }
}
