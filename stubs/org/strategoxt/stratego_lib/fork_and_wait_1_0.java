// Stand-in for the Stratego library strategy fork-and-wait(child): runs the child as fork does,
// waits for it and gives the input term when it exited with status 0; fails otherwise.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy
{
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child)
  {
    return Sys.children.remove(Sys.fork(context, term, child)) == 0 ? term : null;
  }
}
