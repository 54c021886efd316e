// Stand-in for the Stratego library strategy separate-by(|sep): the list with sep between each
// two neighbours.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy
{
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep)
  {
    List<IStrategoTerm> elements = Lib.elems(term), result = new ArrayList<>();
    if(elements == null)
      return null;
    for(IStrategoTerm x : elements)
    {
      if(!result.isEmpty())
        result.add(sep);
      result.add(x);
    }
    return Lib.list(context, result);
  }
}
