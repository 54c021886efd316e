/*
 * Serves as the fallback strategy built by lifted800 and lifted812. It takes the term in d_230 and
 * runs j_573 on it only when is$J$D$B$C$Database_0_0 fails on that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted804 extends Strategy 
{ 
  TermReference d_230;
  Strategy j_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound d_230 means no attempt is made and the result is null.
    if (d_230.value != null)
    {
      term = d_230.value;
      IStrategoTerm saved = term;
      // Only applies the strategy when the value is not a JDBC database
      term = is$J$D$B$C$Database_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = saved;
        term = j_573.invoke(context, term);
        if (term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
