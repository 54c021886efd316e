/*
 * Calls flatten$Subtype_0_1 with nameRef's current value and returns its result, or null on
 * failure; TryFlattenSubtype wraps it in try_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FlattenSubtypeInTry extends Strategy 
{ 
  TermReference nameRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    term = flatten$Subtype_0_1.instance.invoke(context, term, nameRef.value);
    if(term == null) return null;
    return term;
  }
}
