package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The dynamic rule SuperType: the super type that dr_set_rule stored for the type name (the input)
 * under the rule name "SuperType", as a pair tagged for aux_$Super$Type_0_2. Fails when none is
 * stored.
 */
public class $Super$Type_0_0 extends Strategy
{
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("SuperType_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(context.getFactory().makeString("SuperType"), term);
    if(value != null)
    {
      value = aux_$Super$Type_0_2.instance.invoke(context, value, term, term);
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
