// Stand-in for the Stratego library strategy log(|severity, msg, term): prints "[ severity ] msg:
// term" on stderr (severity a constant such as Critical(), shown in lower case) and gives the input
// term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg,
      IStrategoTerm t)
  {
    String level = severity.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl)severity).getConstructor().getName() : Sys.text(severity);
    System.err.println("[ " + level.toLowerCase() + " ] " + Sys.text(msg) + ": " + t);
    return term;
  }
}
