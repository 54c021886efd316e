// Stand-in for the Stratego library strategy concat: the concatenation of a list of lists.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    List<IStrategoTerm> lists = Lib.elems(term), result = new ArrayList<>();
    if(lists == null)
      return null;
    for(IStrategoTerm list : lists)
    {
      List<IStrategoTerm> elements = Lib.elems(list);
      if(elements == null)
        return null;
      result.addAll(elements);
    }
    return Lib.list(context, result);
  }
}
