/*
 * Delegates the update q_570 to cache$Update on the subject and returns its result unchanged, or
 * null after popOnFailure when cache$Update fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_570)
  {
    
    context.push("executeUpdate_0_1");
    term = cache$Update_0_1.instance.invoke(context, term, q_570);
    if(term != null) { 
    context.popOnSuccess();
    return term;

    }

    context.popOnFailure();
    return null;
  }
}
