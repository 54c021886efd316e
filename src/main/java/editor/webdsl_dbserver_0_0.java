package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the database server property (dbserver) of the loaded settings. If it is missing,
 * errf runs on the key and the strategy fails.
 */
public class webdsl_dbserver_0_0 extends Strategy
{
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");
    IStrategoTerm key = context.getFactory().makeString("dbserver");
    term = $Property_0_0.instance.invoke(context, key);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, key, context.getFactory().makeString("Database server (dbserver) not set in application.ini"));
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
