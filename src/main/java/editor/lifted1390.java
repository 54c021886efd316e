package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of delete$Restorable$Tables: gives the table name of a one-column row [name] when the
 * name is underscored, as the tables of the application's entities are; fails on any other row.
 */
final class lifted1390 extends Strategy
{
  public static final lifted1390 instance = new lifted1390();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 1)
    {
      return underscored_0_0.instance.invoke(context, ((IStrategoList)term).head());
    }
    return null;
  }
}
