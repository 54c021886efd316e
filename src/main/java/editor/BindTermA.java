/*
 * Binds the input on the first call; once bound, it succeeds only for a term identical to or
 * matching the bound value, returning that term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class BindTermA extends Strategy 
{ 
  TermReference binding;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if (binding.value == null)
	{
	  binding.value = term;
	}
	else if (binding.value != term && !binding.value.match(term))
	{
      return null;
	}
    return term;
  }
}
