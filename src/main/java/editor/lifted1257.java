/*
 * Calls eval_0_1 with the terms held in strategy and argument; the incoming current term is
 * overwritten and plays no part in the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1257 extends Strategy 
{ 
  TermReference strategy; 
  TermReference argument;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Null from either an unset strategy or eval_0_1 makes the whole invoke fail with null.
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
