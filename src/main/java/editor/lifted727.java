/*
 * Guards inner with instanceof_0_2, called with the values of left and right. Only a term that
 * this check accepts reaches inner, and a failure of either call makes the step fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted727 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = instanceof_0_2.instance.invoke(context, term, left.value, right.value);
    if(term == null)
      return null;
    term = inner.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }


  TermReference left;
  TermReference right;
  Strategy inner;
}
