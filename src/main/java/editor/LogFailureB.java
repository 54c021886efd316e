package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The step that RuleSetup applies to each element x of the list it conveys: it reads the running
 * value v stored under the name in ruleRef ($N$R$Cr_0_0), applies strategy to (x, v) and stores
 * the result as the new running value (rule const317, tagged with const318). Gives x; fails when
 * there is no running value or strategy fails.
 */
final class LogFailureB extends Strategy 
{ 
  Strategy strategy;
  TermReference ruleRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(ruleRef.value == null)
      return null;
    IStrategoTerm value = $N$R$Cr_0_0.instance.invoke(context, ruleRef.value);
    if(value == null)
      return null;
    IStrategoTerm result = strategy.invoke(context, context.getFactory().makeTuple(input, value));
    if(result == null)
      return null;
    term = context.getFactory().makeTuple(editor_2.const318, result);
    if(dr_set_rule_0_3.instance.invoke(context, input, editor_2.const317, ruleRef.value, term) == null)
      return null;
    return input;
  }
}
