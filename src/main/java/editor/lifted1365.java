package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's first step: drops the restorable tables from the database that the application's
 * settings name (the object tables, named with a leading underscore), reached as editor-createdatabase
 * reaches it, and runs the drops, so that the builder can create them anew.
 */
final class lifted1365 extends Strategy
{
  public static lifted1365 instance = new lifted1365();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(webdsl_load_properties_0_0.instance.invoke(context, term) == null)
      return null;
    IStrategoTerm url = webdsl_database_url_0_0.instance.invoke(context, term);
    IStrategoTerm name = webdsl_dbname_0_0.instance.invoke(context, term);
    IStrategoTerm user = webdsl_dbuser_0_0.instance.invoke(context, term);
    IStrategoTerm password = webdsl_dbpass_0_0.instance.invoke(context, term);
    if(url == null || name == null || user == null || password == null)
      return null;
    IStrategoTerm database = factory.makeAppl(editor_2._consModelDatabase_3, factory.makeAppl(editor_2._consJDBCDatabase_5,
        url, name, user, password, editor_2.const1), editor_2.constNil0, editor_2.constNone0);
    database = delete$Restorable$Tables_0_0.instance.invoke(context, database);
    return database == null ? null : flush$Update$Cache_0_0.instance.invoke(context, database);
  }
}
