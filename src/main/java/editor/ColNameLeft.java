/*
 * Applies col$Name_0_1 to the input with name's value as its argument. ColNamePairEqual creates
 * one of these per call and gives it its own name reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColNameLeft extends Strategy 
{ 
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
