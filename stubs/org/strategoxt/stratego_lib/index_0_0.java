// Stand-in for the Stratego library strategy index: <index> (i, list) is the i-th element of the
// list, counting from 1.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    List<IStrategoTerm> elements = pair == null ? null : Lib.elems(pair[1]);
    if(elements == null || pair[0].getTermType() != IStrategoTerm.INT)
      return null;
    int i = ((IStrategoInt)pair[0]).intValue();
    return i >= 1 && i <= elements.size() ? elements.get(i - 1) : null;
  }
}
