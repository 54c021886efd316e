// Stand-in for the Stratego library strategy divi: <divi> (a, b) is the integer division a / b
// of two ints.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divi_0_0 extends Strategy
{
  public static divi_0_0 instance = new divi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Lib.arith(context, term, (a, b) -> a / b, null);
  }
}
