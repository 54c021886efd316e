package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The detection weight bound for deriving the transformation between the pair (old, new) of
 * models: the value of the dynamic rule TransformationDetectionWeightBound when one is set,
 * otherwise DEFAULT, no bound. A derived transformation list must weigh more than the bound; every
 * candidate that fails the bound is derived twice over by the retries of the derivation, so a
 * higher bound can make the derivation slower rather than faster.
 */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  /** The bound when no rule sets one (no constant of editor_2 holds it): only weight 0 fails. */
  static final double DEFAULT = 0.0;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    IStrategoTerm name = context.getFactory().makeString("TransformationDetectionWeightBound");
    IStrategoTerm value = dr_set_rule_0_3.lookup(name, editor_2.constCons24);
    if(value != null)
      value = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, value, term);
    if(value == null)
      value = context.getFactory().makeReal(DEFAULT);
    context.popOnSuccess();
    return value;
  }
}
