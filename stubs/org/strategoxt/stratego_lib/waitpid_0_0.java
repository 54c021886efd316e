// Stand-in for the Stratego library strategy waitpid: <waitpid> pid gives the exit status of that
// child of fork (each child can be waited for once); fails for any other pid.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy
{
  public static waitpid_0_0 instance = new waitpid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Integer status = term.getTermType() == IStrategoTerm.INT
        ? Sys.children.remove((long)((IStrategoInt)term).intValue()) : null;
    return status == null ? null : context.getFactory().makeInt(status);
  }
}
