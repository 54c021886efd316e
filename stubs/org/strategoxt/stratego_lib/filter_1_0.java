// Stand-in for the Stratego library strategy filter(s): the results of s on the list elements
// where it succeeds.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
  public static filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    if(elements == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm x : elements)
      if((x = s.invoke(context, x)) != null)
        kept.add(x);
    return Lib.list(context, kept);
  }
}
