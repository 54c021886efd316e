package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The migration of a change whose data cannot be migrated: reports why (the message, such as
 * const124 for an abstract type) on stderr and gives the data back unchanged.
 */
public class impossible_migration_0_1 extends Strategy
{
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    ITermFactory factory = context.getFactory();
    context.push("impossible_migration_0_1");
    IStrategoTerm data = term;
    term = concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString("Impossible migration: "), message));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = err_0_1.instance.invoke(context, data, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
