/*
 * Uses filter_1_0 with a lifted733 step: elements where the step succeeds are kept in the form it
 * returns, and the rest are dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted732 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted733 apply = new lifted733();
    apply.reference = reference;
    term = filter_1_0.instance.invoke(context, term, apply);
    if(term == null)
      return null;
    return term;
  }


  TermReference reference;
}
