package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Conveyor step of update$Object_0_2 for one changed attribute name n: on (n, (rows, db)) it
 * deletes the values of n that the object had before the change (a_571) and gives (rows ++ the rows
 * of n's values in the changed object z_570, the database with the delete queued), as
 * update$Object$Att_1_2 does with _Id. Fails when the input has another shape or the update fails.
 */
final class lifted465 extends Strategy 
{ 
  TermReference a_571;
  TermReference z_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(z_570.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm attName = term.getSubterm(0);
    IStrategoTerm acc = term.getSubterm(1);
    if(acc.getTermType() != IStrategoTerm.TUPLE || acc.getSubtermCount() != 2)
      return null;
    term = update$Object$Att_1_2.instance.invoke(context, acc.getSubterm(1), _Id.instance, z_570.value, attName);
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm database = term.getSubterm(1);
    term = conc_0_0.instance.invoke(context, factory.makeTuple(acc.getSubterm(0), term.getSubterm(0)));
    if(term == null)
      return null;
    return factory.makeTuple(term, database);
  }
}
