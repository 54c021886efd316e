package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule CfwProcesses that conditional$Fork$And$Wait and
 * wait$For$Concurrent$Processes set: gives the list of forked processes stored under rule const316
 * (key constCons24), whatever the input; fails when none is stored.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const316, editor_2.constCons24);
    if(value != null)
    {
      value = aux_$Cfw$Processes_0_1.instance.invoke(context, value, term);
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
