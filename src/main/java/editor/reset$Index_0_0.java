package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Sets the top index that get$Index_0_0 counts from back to 0 (the rule const163 under key
 * constCons24, tagged with const164, as get$Index_0_0 stores it). The input is returned.
 */
public class reset$Index_0_0 extends Strategy
{
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("resetIndex_0_0");
    IStrategoTerm value = context.getFactory().makeTuple(editor_2.const164, context.getFactory().makeInt(0));
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const163, editor_2.constCons24, value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
