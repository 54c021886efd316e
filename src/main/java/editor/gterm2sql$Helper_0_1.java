/*
 * Runs execute$Update_0_1 with the update as its subject and the current term as its argument,
 * then applies flush$Update$Cache_0_0 to that result; the strategy fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gterm2sql$Helper_0_1 extends Strategy
{ 
  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    context.push("gterm2sqlHelper_0_1");

    // The update is the subject term; the current term is passed as the argument
    term = execute$Update_0_1.instance.invoke(context, update, term);
    if(term != null){
      // Runs only after the update succeeded, on the term it returned.
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
