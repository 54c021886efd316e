/*
 * Uses eval_0_1 on the term in strategy and the current term as a test, and on success returns the
 * input term unchanged rather than eval_0_1's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1241 extends Strategy 
{ 
  TermReference strategy; 

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm s0; 
    IStrategoTerm s1; 
    s0 = current;
    s1 = current;
    if(strategy.value != null)
      {
        current = eval_0_1.instance.invoke(context, strategy.value, s0);
        if(current != null)
          {
            IStrategoTerm s2;
            s2 = current;
            // An empty list from eval_0_1 counts as failure and falls through to null; any other
            // result, including a term that is not a list, passes.
            if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
              {
              }
            else
              {
                current = s2;
                // s1 still holds the original input, so the eval_0_1 result kept in s2 is dropped
                // here.
                current = s1;
                return current;
              }
          }
      }
    return null;
  }
}
