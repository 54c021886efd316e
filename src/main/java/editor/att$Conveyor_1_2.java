/*
 * Runs two strategies in sequence on the input term: get$Atts_0_1 with target, then conveyor_1_1
 * with s and prev on that result. If either step fails, the call fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy {
 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm prev, IStrategoTerm target) {
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, target);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    // s and prev go only to this second step, while target was used only by the lookup above.
    term = conveyor_1_1.instance.invoke(context, term, s, prev);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
    
  }
}
