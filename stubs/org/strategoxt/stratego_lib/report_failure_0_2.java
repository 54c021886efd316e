// Stand-in for the Stratego library strategy report-failure(|msg, term): prints msg and term on
// stderr, and the stack frame names that are its input, then exits with status 1.
package org.strategoxt.stratego_lib;

import org.strategoxt.lang.StrategoExit;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy
{
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm frames, IStrategoTerm msg, IStrategoTerm term)
  {
    System.err.println("[ critical ] " + Sys.text(msg) + ": " + term);
    System.err.println("  stack: " + frames);
    throw new StrategoExit(1);
  }
}
