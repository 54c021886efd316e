// Stand-in for the Stratego library strategy (s1, s2), the pair congruence: applies s1 to the
// first and s2 to the second element of a pair, keeping its annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy
{
  public static _2_0 instance = new _2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    if(pair == null || (pair[0] = s1.invoke(context, pair[0])) == null
        || (pair[1] = s2.invoke(context, pair[1])) == null)
      return null;
    return context.getFactory().annotateTerm(context.getFactory().makeTuple(pair), term.getAnnotations());
  }
}
