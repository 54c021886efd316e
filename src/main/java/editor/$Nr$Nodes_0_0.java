package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule NrNodes that derive$Transformation_0_0 sets: gives the node count of
 * the new model, as a real, whatever the input; fails when none is stored.
 */
public class $Nr$Nodes_0_0 extends Strategy
{
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    // Stored under rule name const325 and key constCons24, as derive$Transformation_0_0 sets it.
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const325, editor_2.constCons24);
    if(value != null)
    {
      value = aux_$Nr$Nodes_0_1.instance.invoke(context, value, term);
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
