// Stand-in for the Stratego library strategy split(f, g): the pair (<f> t, <g> t).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy
{
  public static split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy g)
  {
    IStrategoTerm left = f.invoke(context, term);
    IStrategoTerm right = left == null ? null : g.invoke(context, term);
    return right == null ? null : context.getFactory().makeTuple(left, right);
  }
}
