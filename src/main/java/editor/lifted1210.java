package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The child process of fork_3_0: applies n_579 and then o_579 to its result; fails when either fails.
 */
final class lifted1210 extends Strategy
{
  Strategy n_579;
  Strategy o_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = n_579.invoke(context, term);
    if(term != null)
    {
      term = o_579.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
