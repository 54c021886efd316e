package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Conveyor step of update$Object_1_1 for one attribute name n of the object y_570: on (n, (rows,
 * db)) it runs update$Object$Att_1_2(x_570 | object, n) on db (x_570 decides whether the old values
 * are deleted first) and gives (rows ++ the rows of n's values, the database it leaves). Fails when
 * the input has another shape or the update fails.
 */
final class lifted413 extends Strategy 
{ 
  Strategy x_570;
  TermReference y_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(y_570.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm attName = term.getSubterm(0);
    IStrategoTerm acc = term.getSubterm(1);
    if(acc.getTermType() != IStrategoTerm.TUPLE || acc.getSubtermCount() != 2)
      return null;
    term = update$Object$Att_1_2.instance.invoke(context, acc.getSubterm(1), x_570, y_570.value, attName);
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm database = term.getSubterm(1);
    term = conc_0_0.instance.invoke(context, factory.makeTuple(acc.getSubterm(0), term.getSubterm(0)));
    if(term == null)
      return null;
    return factory.makeTuple(term, database);
  }
}
