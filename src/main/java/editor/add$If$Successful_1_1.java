/*
 * Runs lifted1362, built from o_580 and the cell p_580, through try_1_0. try_1_0 returns the
 * closure's result or, when the closure fails, the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy o_580, IStrategoTerm ref_p_580)
  {
    // p_580 is wrapped in a TermReference, so the closure gets a cell rather than a fixed term.
    TermReference p_580 = new TermReference(ref_p_580);
    context.push("addIfSuccessful_1_1");
    lifted1362 addResult = new lifted1362();
    addResult.o_580 = o_580;
    addResult.p_580 = p_580;
    current = try_1_0.instance.invoke(context, current, addResult); 
    
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
  
  public add$If$Successful_1_1()
  {
  }
  
}
