// Stand-in for the Stratego library strategy explode-string: a string as the list of its
// characters (ints).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String value = Lib.string(term);
    return value == null ? null : Lib.explode(context, value);
  }
}
