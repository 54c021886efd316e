/*
 * Maps one lifted730 step over a list with map_1_0. That step wraps its work in try_1_0, so an
 * element it cannot handle stays as it is and does not fail the map. All five fields are shared
 * with the step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted729 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted730 each = new lifted730();
    each.inner = inner;
    each.subject = subject;
    each.result = result;
    each.bundle = bundle;
    each.candidate = candidate;
    term = map_1_0.instance.invoke(context, term, each);
    if(term == null)
      return null;
    return term;
  }


  TermReference subject;
  TermReference result;
  TermReference bundle;
  TermReference candidate;
  Strategy inner;
}
