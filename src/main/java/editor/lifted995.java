package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/**
 * Removes the file of a temp-file cache entry (key, file) and gives the file; fails on any other
 * term or when the file cannot be removed.
 */
final class lifted995 extends Strategy
{
  public static final lifted995 instance = new lifted995();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      return remove_file_0_0.instance.invoke(context, term.getSubterm(1));
    }
    return null;
  }
}
