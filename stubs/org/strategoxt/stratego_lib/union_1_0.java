// Stand-in for the Stratego library strategy union(eq): <union(eq)> (l1, l2) is l2 preceded by
// the elements of l1 not in l2, where eq succeeds on a pair of equal elements.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_1_0 extends Strategy
{
  public static union_1_0 instance = new union_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy eq)
  {
    return union(context, term, eq);
  }

  static IStrategoTerm union(Context context, IStrategoTerm term, Strategy eq)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    List<IStrategoTerm> l1 = pair == null ? null : Lib.elems(pair[0]), l2 = pair == null ? null : Lib.elems(pair[1]);
    return l1 == null || l2 == null ? null : Lib.list(context, Lib.union(context, eq, l1, l2));
  }
}
