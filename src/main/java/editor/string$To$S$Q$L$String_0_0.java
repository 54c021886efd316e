/*
 * Converts a string with the regular strategy and, when that fails, with the special one instead,
 * failing only if both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");
    IStrategoTerm termBackup_891 = term;
    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // term is null after the failed first try, so the fallback gets the saved original input.
      term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, termBackup_891);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
