/*
 * Runs filter_1_0 over the input with a new RemovableInverseFilterInner that shares this object's
 * key and value references. The result keeps only the elements for which
 * is$Removable$Inverse$Prop_0_2 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class RemovableInverseFilterAll extends Strategy 
{ 
  TermReference key;
  TermReference value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    RemovableInverseFilterInner inner = new RemovableInverseFilterInner();
    // Shared references, so values bound through the inner strategy are visible here.
    inner.key=this.key;
    inner.value=this.value;
    term = filter_1_0.instance.invoke(context, term, inner);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
