// Stand-in for the Stratego library strategy zip(s): applies s to the pairs of elements at the
// same position of two equally long lists.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    List<IStrategoTerm> l1 = pair == null ? null : Lib.elems(pair[0]), l2 = pair == null ? null : Lib.elems(pair[1]);
    if(l1 == null || l2 == null || l1.size() != l2.size()
        || !Lib.apply(l1, (x, i) -> s.invoke(context, context.getFactory().makeTuple(x, l2.get(i)))))
      return null;
    return Lib.list(context, l1);
  }
}
