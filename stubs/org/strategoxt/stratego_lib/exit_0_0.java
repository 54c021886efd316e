// Stand-in for the Stratego library strategy exit: <exit> n ends the program with status n by
// throwing StrategoExit(n). The failure closures call it on the result of log (their input, not an
// int): any other term exits with status 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.strategoxt.lang.StrategoExit;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy
{
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw new StrategoExit(term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)term).intValue() : 1);
  }
}
