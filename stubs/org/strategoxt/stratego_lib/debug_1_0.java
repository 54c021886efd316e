// Stand-in for the Stratego library strategy debug(s): prints the result of s (a string without
// quotes) followed by the term on stderr and gives the term; fails when s fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy
{
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm prefix = s.invoke(context, term);
    if(prefix == null)
      return null;
    System.err.println(Sys.text(prefix) + term);
    return term;
  }
}
