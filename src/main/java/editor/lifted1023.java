/*
 * Applies remove$Inverse$Properties$T_0_1 to every element of the list through map_1_0, using a
 * lifted1024 that shares this object's property reference. Fails if any element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1023 extends Strategy
{ 
  TermReference property;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A fresh instance is built on each call and given this object's reference, so later changes
    // to that reference's value are seen.
    lifted1024 removeEach = new lifted1024();
    removeEach.property = property;
    term = map_1_0.instance.invoke(context, term, removeEach);
    if(term == null)
    {
    return null;
    }
    return term;
  }
}
