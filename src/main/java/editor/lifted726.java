/*
 * Applies lifted727 to the term with try_1_0. A term that passes the instanceof_0_2 check over
 * left and right is rewritten by inner; any other term comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted726 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted727 check = new lifted727();
    check.inner = inner;
    check.left = left;
    check.right = right;
    term = try_1_0.instance.invoke(context, term, check);
    if(term == null)
      return null;
    return term;
  }


  TermReference left;
  TermReference right;
  Strategy inner;
}
