package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the input as the value of the dynamic rule ProgressIndicatorCounter (key constCons24) and
 * gives the input, so that $Progress$Indicator$Counter reads it back.
 */
public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  /** The rule's name; its name and tag are not among editor_2's constants, so they are kept here. */
  static final String RULE = "ProgressIndicatorCounter";

  /** The tag that aux_$Progress$Indicator$Counter_0_1 expects in front of the stored value. */
  static final String TAG = "97c53af75df98c1c93e973c0716748a9";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm value = factory.makeTuple(factory.makeString(TAG), term);
    if(dr_set_rule_0_3.instance.invoke(context, term, factory.makeString(RULE), editor_2.constCons24, value) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
