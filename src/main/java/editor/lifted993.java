package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a temp-file cache entry (key, file) whose key is the value of q_349 (binding q_349 when it is
 * unbound) and gives the entry; any other term fails.
 */
final class lifted993 extends Strategy
{
  TermReference q_349;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if(q_349.value == null)
        q_349.value = key;
      else if(q_349.value != key && !q_349.value.match(key))
        return null;
      return term;
    }
    return null;
  }
}
