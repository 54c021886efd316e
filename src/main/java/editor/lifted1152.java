package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the type f_403 to g_403 in the data (rename$Type_0_2); fails when that fails.
 */
final class lifted1152 extends Strategy
{
  TermReference f_403;
  TermReference g_403;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = rename$Type_0_2.instance.invoke(context, term, f_403.value, g_403.value);
    if(term == null)
      return null;
    return term;
  }
}
