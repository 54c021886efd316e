/*
 * Hands out an index and advances a counter. It reads the value from $Top$Index, adds
 * editor_2.const1 to it, and stores the sum with dr_set_rule under name const163 and key
 * constCons24, paired with const164. The value returned is the one read before the update, not the
 * sum.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm index = null;
    IStrategoTerm nextIndex = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    term = $Top$Index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      index = term;
      term = factory.makeTuple(term, editor_2.const1);
      term = add_0_0.instance.invoke(context, term);
      if(term != null)
      {
        nextIndex = term;
        ruleName = editor_2.const163;
        ruleKey = editor_2.constCons24;
        // store the incremented index as the new top index
        term = factory.makeTuple(editor_2.const164, nextIndex);
        // If the rule cannot be stored, the call fails rather than returning an index that was not
        // advanced.
        term = dr_set_rule_0_3.instance.invoke(context, nextIndex, ruleName, ruleKey, term);
        if(term != null)
        {
          term = index;
          context.popOnSuccess(); return term;
        }
      }
    }
    context.popOnFailure(); return null;
  }
}
