/*
 * Applies add$Default$Attributes to the input term with the current values of four references, and
 * returns its result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted81 extends Strategy 
{ 
  /**
   * All four references must be set before invoke.
   */
  TermReference t_569;
  TermReference u_569;
  TermReference v_569;
  TermReference w_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = add$Default$Attributes_0_4.instance.invoke(context, term, t_569.value, u_569.value, v_569.value, w_569.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
