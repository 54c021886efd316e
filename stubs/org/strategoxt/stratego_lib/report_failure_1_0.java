// Stand-in for the Stratego library strategy report-failure(s): applies s (the closure that logs
// the failure and exits) to the term, the stack frame names, and gives its result.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    return s.invoke(context, term);
  }
}
