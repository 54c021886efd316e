package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

/**
 * Keeps the reference tables among the rows of the table list: a row [name, ...] whose name
 * underscored_0_0 rejects and that is not one of the program's own webdsl_migration tables gives the
 * name; any other row fails.
 */
final class lifted827 extends Strategy
{
  public static final lifted827 instance = new lifted827();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm name = ((IStrategoList)term).head();
    if(string_starts_with_0_1.instance.invoke(context, name, context.getFactory().makeString("webdsl_migration")) != null)
      return null;
    return underscored_0_0.instance.invoke(context, name) == null ? name : null;
  }
}
