/*
 * Wraps ApplyToSingleArgument in try_1_0, so a term with the wrong constructor or argument count
 * comes back unchanged instead of failing. A binding made through constructorRef is visible to
 * every holder of that reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryApplyToSingleArgument extends Strategy 
{ 
  TermReference constructorRef;

  Strategy strategy;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    ApplyToSingleArgument apply = new ApplyToSingleArgument();
    apply.constructorRef=constructorRef;
    apply.strategy=strategy;
    term = try_1_0.instance.invoke(context, term, apply);
    if(term == null) return null;
    return term;
  }
}
