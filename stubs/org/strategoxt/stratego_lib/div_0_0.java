// Stand-in for the Stratego library strategy div: <div> (a, b) is a / b; integer division for
// two ints, a real otherwise.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy
{
  public static div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Lib.arith(context, term, (a, b) -> a / b, (a, b) -> a / b);
  }
}
