package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The child process of fork_3_0 and fork_and_wait_3_0: applies k_579 and then l_579 to its result; fails when either fails.
 */
final class lifted1206 extends Strategy
{
  Strategy k_579;
  Strategy l_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = k_579.invoke(context, term);
    if(term != null)
    {
      term = l_579.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
