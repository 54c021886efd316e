// Stand-in for the Stratego library strategy dirname: the directory part of a path, as POSIX
// dirname: "a/b/c" gives "a/b", "c" gives ".", "/c" and "/" give "/"; trailing slashes are ignored.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy
{
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    path = path.replaceAll("(?<=.)/+$", "");
    int slash = path.lastIndexOf('/');
    String dir = slash < 0 ? "." : path.substring(0, slash).replaceAll("(?<=.)/+$", "");
    return context.getFactory().makeString(slash == 0 || dir.equals("/") ? "/" : dir);
  }
}
