package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule NRCr that RuleSetup and LogFailureB set for non$R$Conveyor_1_1: on a
 * key (the fresh name of one conveyor run) it gives the running value stored for it under rule
 * const317; fails when none is stored.
 */
public class $N$R$Cr_0_0 extends Strategy 
{ 
  public static $N$R$Cr_0_0 instance = new $N$R$Cr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NRCr_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const317, term);
    if(value != null)
    {
      value = aux_$N$R$Cr_0_2.instance.invoke(context, value, term, term);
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
