package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule TopIndex that get$Index_0_0 and reset$Index_0_0 set: gives the index
 * stored under rule const163 (key constCons24), whatever the input; fails when none is stored.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const163, editor_2.constCons24);
    if(value != null)
    {
      value = aux_$Top$Index_0_1.instance.invoke(context, value, term);
      if(value != null)
      {
        context.popOnSuccess();
        return value;
      }
    }
    context.popOnFailure();
    return null;
  }
}
