/*
 * Calls value$To$String_0_1 on the term, with valueRef's current value as its term argument, and
 * returns the result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ValueToStringWith extends Strategy 
{ 
  TermReference valueRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    term = value$To$String_0_1.instance.invoke(context, term, valueRef.value);
    if(term == null) return null;
    return term;
  }
}
