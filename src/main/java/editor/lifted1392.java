package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of delete$Restorable$Tables: on (table name, database) it drops that table through
 * execute$Update, with the statement [const86, name | constCons13] that flatten$Table drops tables
 * with, and gives the database that execute$Update gives; fails when it fails.
 */
final class lifted1392 extends Strategy
{
  public static final lifted1392 instance = new lifted1392();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm table = term.getSubterm(0);
      IStrategoTerm database = term.getSubterm(1);
      IStrategoTerm update = factory.makeListCons(editor_2.const86, factory.makeListCons(table, (IStrategoList)editor_2.constCons13));
      return execute$Update_0_1.instance.invoke(context, database, update);
    }
    return null;
  }
}
