/*
 * Applies remove$Inverse$Properties$T_0_1 to each element of the input list through map_1_0, using
 * a RemoveInversePropertiesInner that shares the name reference. The whole call fails if any
 * element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class RemoveInverseProperties extends Strategy 
{ 
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    RemoveInversePropertiesInner inner = new RemoveInversePropertiesInner();
    inner.name=this.name;
    term = map_1_0.instance.invoke(context, term, inner);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
