// Stand-in for the Stratego library strategy map(s): applies s to each element of a list; fails
// if s fails on one.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    if(elements == null || !Lib.apply(elements, (x, i) -> s.invoke(context, x)))
      return null;
    return context.getFactory().annotateTerm(Lib.list(context, elements), term.getAnnotations());
  }
}
