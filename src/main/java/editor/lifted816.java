package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Condition of lifted812, as lifted804 is of lifted800. It ignores its input term and works on the
 * value of a_230, failing when that is unbound or a JDBC database; otherwise it applies d_573.
 */
@SuppressWarnings("all")
final class lifted816 extends Strategy 
{ 
  TermReference a_230;
  Strategy d_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (a_230.value != null)
    {
      term = a_230.value;
      IStrategoTerm saved = term;
      // Only applies the strategy when the value is not a JDBC database
      term = is$J$D$B$C$Database_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = saved;
        term = d_573.invoke(context, term);
        if (term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
