/*
 * Builds a database URL string by looking up the server and the database name and joining them, in
 * order, with two fixed string constants. The result is prefix, server, separator and name. If
 * either lookup or the concatenation fails, the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm server;

  IStrategoTerm original;

        original = term;
        
        term = webdsl_dbserver_0_0.instance.invoke(context, term);
        if (term != null)
        {
          server = term;
          // term now holds the server, so the input is restored before the database-name lookup
          // receives it.
          term = original;
          term = webdsl_dbname_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // join prefix, server, separator and database name into one URL
            term = factory.makeListCons(editor_2.const363, factory.makeListCons(server, factory.makeListCons(editor_2.const189, factory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
        
  // Each failure path, whether from a lookup or from the concatenation, arrives here.
  term = null;

        context.popOnFailure();
        return term;
}

}
