package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule ProgressIndicatorCounter that set$Progress$Indicator$Counter sets:
 * gives the stored counter, whatever the input; fails when none is stored.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    IStrategoTerm name = context.getFactory().makeString(set$Progress$Indicator$Counter_0_0.RULE);
    IStrategoTerm value = dr_set_rule_0_3.lookup(name, editor_2.constCons24);
    if(value != null)
    {
      value = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, value, term);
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
