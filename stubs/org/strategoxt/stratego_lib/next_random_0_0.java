// Stand-in for the Stratego library strategy next-random: the next pseudo-random int, from 0 to
// 2^31 - 2.
package org.strategoxt.stratego_lib;

import java.util.Random;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class next_random_0_0 extends Strategy
{
  public static next_random_0_0 instance = new next_random_0_0();

  private static final Random random = new Random();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(random.nextInt(Integer.MAX_VALUE));
  }
}
