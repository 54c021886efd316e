/*
 * Passes the term held in strategy, with the current term as input, to eval_0_1 and succeeds with
 * whatever eval_0_1 returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1270 extends Strategy 
{ 
  TermReference strategy; 

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm s0; 
    s0 = current;
    // An unset strategy value fails at once with null, and a null result from eval_0_1 fails the
    // same way.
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
