/*
 * Applies col$Name_0_1 to the input term with the name reference's value as its argument,
 * returning that result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColNameApply extends Strategy 
{ 
  /**
   * Must be assigned before invoke, because its value is read on every call.
   */
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = col$Name_0_1.instance.invoke(context, term, this.name.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
