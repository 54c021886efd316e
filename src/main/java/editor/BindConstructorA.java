/*
 * Binds the input's constructor into the shared reference, or checks it by identity or match
 * against the one already bound, then passes the input through unchanged. A mismatch, or a failing
 * get_constructor_0_0, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class BindConstructorA extends Strategy 
{ 
  TermReference constructorRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm input = null;
    IStrategoTerm constructor = null;

    input=term;
    
    
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null) return null;
    constructor = term;
    if (constructorRef.value == null)
	{
	  constructorRef.value = constructor;
	}
	else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
	{
      return null;
	}
    // Restore the input, because term was overwritten with its constructor.
    term=input;

    
    return term;
  }
}
