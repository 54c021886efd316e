// Stand-in for the Stratego library strategy conc: the concatenation of the lists in a tuple,
// e.g. <conc> ([a], [b, c]).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      List<IStrategoTerm> elements = Lib.elems(term.getSubterm(i));
      if(elements == null)
        return null;
      result.addAll(elements);
    }
    return Lib.list(context, result);
  }
}
