package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step: on (table, database) flattens the object table with flatten$Table_0_1 and gives
 * the database it returns.
 */
final class lifted823 extends Strategy
{
  public static final lifted823 instance = new lifted823();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return flatten$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
