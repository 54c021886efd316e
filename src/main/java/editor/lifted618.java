/*
 * Ignores its input and returns the term bound in the shared reference j_571. It fails with null
 * while that reference is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted618 extends Strategy 
{ 
  TermReference j_571;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if(j_571.value == null)
      return null;
    result = j_571.value;
    return result;
  }
}
