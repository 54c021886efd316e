/*
 * Runs adds$Removal_0_2 on the current term, passing the terms bound in first and second, and
 * returns its result; when that call fails this fails too by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddsRemoval extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = adds$Removal_0_2.instance.invoke(context, term, first.value, second.value);
    if(term != null)
    {
      return term;
    }
    // if you got here, then you failed!
    return null;
  }
}
