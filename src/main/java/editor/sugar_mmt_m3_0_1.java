/*
 * Applies the rule lifted851 top-down over the whole term. Before the traversal starts, the
 * argument term is wrapped in a TermReference and stored in the rule's p_258 field. If the
 * traversal fails, the frame is popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pTerm) { 
    final TermReference p = new TermReference(pTerm);
    context.push("sugar_mmt_m3_0_1");
    lifted851 collectRule = new lifted851();
    collectRule.p_258 = p;

 term = topdown_1_0.instance.invoke(context, term, collectRule);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();

    return term;
  }
}
