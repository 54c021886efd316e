package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The reference is shared, so the term bound on the first call is the one compared on every later
 * call.
 */
final class lifted597 extends Strategy 
{ 
  TermReference j_571;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds only for a term that differs from the bound one; an unbound reference is bound and fails
    IStrategoTerm original = term;
    if(j_571.value == null)
      j_571.value = term;
    else if(j_571.value != term && !j_571.value.match(term))
      return original;
    return null;
  }
}
