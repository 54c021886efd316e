// Stand-in for the Stratego library strategy foldr(s1, s2, f): <s2>(<f> x1, <s2>(<f> x2, ...
// <s1> [])) over a list.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy
{
  public static foldr_3_0 instance = new foldr_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    if(elements == null || !Lib.apply(elements, (x, i) -> f.invoke(context, x)))
      return null;
    IStrategoTerm result = s1.invoke(context, context.getFactory().makeList());
    for(int i = elements.size() - 1; i >= 0 && result != null; i--)
      result = s2.invoke(context, context.getFactory().makeTuple(elements.get(i), result));
    return result;
  }
}
