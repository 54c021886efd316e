/*
 * Calls remove$Inverse$Properties$T_0_1 on the current term, passing the value held in the
 * property reference at call time. Returns its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1024 extends Strategy
{ 
  TermReference property;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, property.value);
    if(term == null)
    {
    return null;
    }
    return term;
  }
}
