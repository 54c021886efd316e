/*
 * Calls migrate_0_2 with its arguments rearranged: firstArg becomes the subject, the current term
 * becomes the first term argument and secondArg stays second. A failure of migrate_0_2 is passed
 * on as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
  {
    context.push("migrate_internal_0_2");

    // call migrate_0_2
    term = 
    migrate_0_2.instance.invoke(context, firstArg, term, secondArg);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    context.popOnSuccess();
    return term;
  }
}
