// Stand-in for the Stratego library strategy rmdir: <rmdir> path removes the empty directory and
// gives the path; fails when it cannot.
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rmdir_0_0 extends Strategy
{
  public static rmdir_0_0 instance = new rmdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    return path != null && new File(path).isDirectory() && new File(path).delete() ? term : null;
  }
}
