// Stand-in for the Stratego library strategy bottomup(s): applies bottomup(s) to each subterm,
// then s to the rebuilt term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    Strategy rec = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = SRTS_all.instance.invoke(context, term, this);
        return term == null ? null : s.invoke(context, term);
      }
    };
    return rec.invoke(context, term);
  }
}
