package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step: on (column, database) flattens the column of the table in s_249 with
 * flatten$Column_0_2 and gives the database it returns.
 */
final class lifted826 extends Strategy
{
  TermReference s_249;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return flatten$Column_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), s_249.value);
  }
}
