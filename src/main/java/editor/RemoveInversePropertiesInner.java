/*
 * Per-element step for RemoveInverseProperties. It calls remove$Inverse$Properties$T_0_1 on one
 * term with the name reference's value and returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveInversePropertiesInner extends Strategy 
{ 
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, this.name.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
