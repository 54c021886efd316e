/*
 * Runs a lifted726 step through SRTS_one, which rewrites one direct subterm of the input. Since
 * lifted726 wraps its test in try_1_0, it succeeds on any subterm, so only a term with no subterms
 * makes this fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted725 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted726 each = new lifted726();
    each.leftRef = leftRef;
    each.rightRef = rightRef;
    each.aRef = aRef;
    each.bRef = bRef;
    term = SRTS_one.instance.invoke(context, term, each);
    if(term == null)
      return null;
    return term;
  }


  TermReference leftRef;
  TermReference rightRef;
  TermReference aRef;
  TermReference bRef;
}
