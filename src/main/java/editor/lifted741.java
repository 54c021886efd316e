/*
 * Maps a lifted742 step over each list element with map_1_0, and fails if the step fails on any
 * element. One step instance, given the references first, second, third and right and the strategy
 * inner, serves every element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted741 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted742 each = new lifted742();
    each.inner = inner;
    each.second = second;
    each.third = third;
    each.first = first;
    each.right = right;
    term = map_1_0.instance.invoke(context, term, each);
    if(term == null)
      return null;
    return term;
  }


  TermReference first;
  TermReference second;
  TermReference third;
  TermReference right;
  Strategy inner;
}
