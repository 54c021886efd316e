// Stand-in for the Stratego library strategy mod: <mod> (a, b) is the remainder of a / b for two
// ints.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy
{
  public static mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return Lib.arith(context, term, (a, b) -> a % b, null);
  }
}
