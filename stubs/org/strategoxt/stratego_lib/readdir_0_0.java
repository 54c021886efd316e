// Stand-in for the Stratego library strategy readdir: <readdir> path gives the names of the
// directory's entries, "." and ".." included, as strings; fails when it is no readable directory.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy
{
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    String[] names = path == null ? null : new File(path).list();
    if(names == null)
      return null;
    List<IStrategoTerm> entries = new ArrayList<>();
    entries.add(context.getFactory().makeString("."));
    entries.add(context.getFactory().makeString(".."));
    for(String name : names)
      entries.add(context.getFactory().makeString(name));
    return Lib.list(context, entries);
  }
}
