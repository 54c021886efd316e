/*
 * Runs collect_all_1_0 from the Stratego library over the current term, using a new lifted1270 as
 * its argument strategy, and returns the collected result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1269 extends Strategy 
{ 
  TermReference strategy; 

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    lifted1270 s0; 
    s0 = new lifted1270();
    // The helper gets this object's own strategy reference, not a copy of its value, so a later
    // binding is seen by both.
    s0.strategy = strategy;
    current = collect_all_1_0.instance.invoke(context, current, s0);
    if(current == null) { return null; }
    return current;
  }
}
