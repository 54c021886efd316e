/*
 * Calls eval_0_1 with the terms held in strategy and argument, ignoring the incoming current term,
 * and succeeds with eval_0_1's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1251 extends Strategy 
{ 
  TermReference strategy; 
  TermReference argument;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Fails with null when strategy is unset or eval_0_1 returns null; otherwise its result is
    // passed straight through.
    if(strategy.value != null)
      {
        current = eval_0_1.instance.invoke(context, strategy.value, argument.value);
        if(current != null)
          {
            return current;
          }
      }
    return null;
  }
}
