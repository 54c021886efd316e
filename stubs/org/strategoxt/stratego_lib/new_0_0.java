// Stand-in for the Stratego library strategy new: a new string, unique in this run.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_0_0 extends Strategy
{
  public static new_0_0 instance = new new_0_0();

  private static int count;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("new_" + ++count);
  }
}
