// Stand-in for the Stratego library strategy is-real: succeeds with the term when it is a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_real_0_0 extends Strategy
{
  public static is_real_0_0 instance = new is_real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.REAL ? term : null;
  }
}
