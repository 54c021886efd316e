package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a temp-file cache entry (key, file) whose key is the value of e_349 (binding e_349 when it is
 * unbound) and gives the entry; any other term fails.
 */
final class lifted994 extends Strategy
{
  TermReference e_349;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if(e_349.value == null)
        e_349.value = key;
      else if(e_349.value != key && !e_349.value.match(key))
        return null;
      return term;
    }
    return null;
  }
}
