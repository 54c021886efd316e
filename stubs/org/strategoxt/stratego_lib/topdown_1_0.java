// Stand-in for the Stratego library strategy topdown(s): applies s to the term, then topdown(s)
// to each subterm of the result.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy
{
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    Strategy rec = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = s.invoke(context, term);
        return term == null ? null : SRTS_all.instance.invoke(context, term, this);
      }
    };
    return rec.invoke(context, term);
  }
}
