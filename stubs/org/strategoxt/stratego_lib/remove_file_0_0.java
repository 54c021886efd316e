// Stand-in for the Stratego library strategy remove-file: <remove-file> path removes the file (or
// empty directory, as C's remove does) and gives the path; fails when it cannot.
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy
{
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    return path != null && new File(path).delete() ? term : null;
  }
}
