package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

/**
 * Calls union_1_0 on the input with the supplied strategy and returns its result, or null when it
 * fails.
 */
final class UnionWith extends Strategy 
{ 
  Strategy strategy;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    term = union_1_0.instance.invoke(context, term, strategy);
    if(term == null) return null;
    return term;
  }
}
