/*
 * Runs the given strategy inside a dynamic-rule scope, via dr_scope_1_1 with the rule names in
 * editor_2.const314, on the input term. If that fails it retries once from the original term with
 * a second RuleSetup, and returns null only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, Strategy strategy, IStrategoTerm refTerm) {

      // One wrapper of refTerm is shared by both RuleSetup objects, so both attempts see the same
      // reference.
      final TermReference termRef = new TermReference( refTerm );

      // Each exit below pops this frame with either popOnSuccess or popOnFailure, which keeps the
      // context stack balanced.
      context.push("nonRConveyor_1_1");
      IStrategoTerm term = originalTerm;

      TermReference boundRef = new TermReference();

      IStrategoTerm ruleNames = editor_2.const314;

      RuleSetup firstScope = new RuleSetup();
      firstScope.strategy = strategy;
      firstScope.ruleTerm = termRef;
      firstScope.ruleRef = boundRef;
      term = dr_scope_1_1.instance.invoke(context, term, firstScope, ruleNames);

  if (term == null) {
      // retry from the original term with the second scoped strategy
      term = originalTerm;

      // This is a separate, new reference from boundRef, so the retry does not receive the first
      // attempt's reference object.
      TermReference fallbackRef = new TermReference();

      RuleSetup secondScope = new RuleSetup();
      secondScope.strategy = strategy;
      secondScope.ruleTerm = termRef;
      secondScope.ruleRef = fallbackRef;
      term = dr_scope_1_1.instance.invoke(context, term, secondScope, ruleNames);

      if (term == null) {
        context.popOnFailure();
        return null;
      }
  }

  context.popOnSuccess();
  return term;
  }
}
