/*
 * Passes the term held in strategy, with the current term as input, to eval_0_1 and succeeds with
 * whatever eval_0_1 returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1272 extends Strategy 
{ 
  TermReference strategy; 

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm s0; 
    s0 = current;
    // Returns null both when strategy has no value yet and when eval_0_1 itself returns null.
    if(strategy.value != null)
      {
        current = eval_0_1.instance.invoke(context, strategy.value, s0);
        if(current != null)
          {
            return current;
          }
      }
    return null;
  }
}
