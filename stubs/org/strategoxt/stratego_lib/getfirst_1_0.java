// Stand-in for the Stratego library strategy getfirst(s): the result of s on the first list
// element where it succeeds.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    if(elements != null)
      for(IStrategoTerm x : elements)
      {
        IStrategoTerm result = s.invoke(context, x);
        if(result != null)
          return result;
      }
    return null;
  }
}
