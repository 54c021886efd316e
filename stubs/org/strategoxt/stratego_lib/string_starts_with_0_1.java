// Stand-in for the Stratego library strategy string-starts-with(|prefix): succeeds with the
// string when it starts with prefix.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy
{
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prefix)
  {
    String value = Lib.string(term), start = Lib.string(prefix);
    return value != null && start != null && value.startsWith(start) ? term : null;
  }
}
