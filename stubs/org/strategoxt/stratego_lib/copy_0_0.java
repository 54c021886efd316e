// Stand-in for the Stratego library strategy copy: <copy> (n, t) gives the list of n copies of t
// (the callers use this list form, not a file copy).
package org.strategoxt.stratego_lib;

import java.util.Collections;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy
{
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    if(pair == null || pair[0].getTermType() != IStrategoTerm.INT || ((IStrategoInt)pair[0]).intValue() < 0)
      return null;
    return Lib.list(context, Collections.nCopies(((IStrategoInt)pair[0]).intValue(), pair[1]));
  }
}
