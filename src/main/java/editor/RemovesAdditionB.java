/*
 * Runs removes$Addition_0_2 on the current term with the terms bound in first and second,
 * returning its result, or null (failure) when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemovesAdditionB extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if(term != null)
    {
      return term;
    }
    // if you got here, then you failed!
    return null;
  }
}
