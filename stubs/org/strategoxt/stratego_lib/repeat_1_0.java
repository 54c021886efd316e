// Stand-in for the Stratego library strategy repeat(s): applies s until it fails; never fails
// itself.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy
{
  public static repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    for(IStrategoTerm next; (next = s.invoke(context, term)) != null;)
      term = next;
    return term;
  }
}
