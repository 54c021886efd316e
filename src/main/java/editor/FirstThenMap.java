/*
 * Requires that flatten$Subtype_0_1, with nameRef's value, succeeds on at least one element via
 * getfirst_1_0. It then maps a try-wrapped version over the original input, so elements it cannot
 * handle stay unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class FirstThenMap extends Strategy 
{ 
  TermReference nameRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      IStrategoTerm input=term;
      IStrategoTerm firstResult = term;
      // Both helpers share nameRef, so they read the same bound value.
      FlattenSubtypeStrategy flatten = new FlattenSubtypeStrategy();
      flatten.nameRef=nameRef;
      firstResult = getfirst_1_0.instance.invoke(context, firstResult, flatten);
      if (firstResult == null) {
        return null;
      } else { term = firstResult; }
      
      // the first match only serves as a check; map over the original input
      term = input;
      TryFlattenSubtype tryFlatten = new TryFlattenSubtype();
      tryFlatten.nameRef=nameRef;
      // Fails only if map_1_0 fails, since each element step is wrapped in try.
      term = map_1_0.instance.invoke(context, term, tryFlatten);
      if(term == null) return null;
      
    }

    
    return term;
  }
}
