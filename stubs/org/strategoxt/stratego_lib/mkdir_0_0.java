// Stand-in for the Stratego library strategy mkdir: <mkdir> path creates the directory (its parent
// must exist) and gives the path; fails when it cannot.
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy
{
  public static mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    return path != null && new File(path).mkdir() ? term : null;
  }
}
