package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the columns to flatten among the rows of a table's column list: a row [name, ...] whose
 * name underscored_0_0 accepts gives the name; any other row fails.
 */
final class lifted824 extends Strategy
{
  public static final lifted824 instance = new lifted824();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm name = ((IStrategoList)term).head();
    return underscored_0_0.instance.invoke(context, name) != null ? name : null;
  }
}
