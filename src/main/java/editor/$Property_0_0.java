package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The dynamic rule Property: the value that dr_set_rule stored for the key (the input) under the
 * rule name editor_2.const184, read back by aux_$Property_0_2 (a tagged pair, as lifted1002 sets
 * it) or else aux_$Property_0_1 (a label, as webdsl_load_properties sets it). Fails when no value is
 * stored.
 */
public class $Property_0_0 extends Strategy
{
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const184, term);
    if(value != null)
    {
      IStrategoTerm result = aux_$Property_0_2.instance.invoke(context, value, term, term);
      if(result == null)
        result = aux_$Property_0_1.instance.invoke(context, value, term);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
