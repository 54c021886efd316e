// Stand-in for the Stratego library strategy split-before: <split-before> (s, sep) is (the text
// before the first sep, the rest from sep on); (s, "") when sep does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy
{
  public static split_before_0_0 instance = new split_before_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return split_after_0_0.split(context, term, false);
  }
}
