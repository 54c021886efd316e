// Stand-in for the Stratego library strategy union: <union> (l1, l2) is l2 preceded by the
// elements of l1 not in l2.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return union_1_0.union(context, term, null);
  }
}
