package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step: on (table, database) flattens the reference table with flatten$Ref$Table_0_1 and
 * gives the database it returns.
 */
final class lifted829 extends Strategy
{
  public static final lifted829 instance = new lifted829();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return flatten$Ref$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
