/*
 * Negation of removes$Addition_0_2 on first and second: succeeds with the input unchanged only
 * when that call fails, and fails (null) when it succeeds, dropping its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NotRemovesAddition extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Kept because the call overwrites term, and the failure path must give back the input.
    IStrategoTerm savedTerm2 = term;
    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      term = savedTerm2;
    }
    else
    {
      return null;
    }
    // succeeds with the unchanged input term
    return term;
  }
}
