/*
 * Takes a list from $Cfw$Processes_0_0, passes it through debug_1_0 with lifted1212, and applies
 * waitpid_0_0 to each element via map_1_0; it then calls dr_set_rule_0_3 with the value (const317,
 * constNil0). When either step fails, the stack-frame names and a TermReference to the failed term
 * go to report_failure_1_0, and work continues if that report succeeds. If a frame lookup or a
 * report fails, the steps are rerun once from the original input, and there such a failure fails
 * the strategy. Success always returns the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the class declares no other fields, so nothing carries over
   * between calls.
   */
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  // Waits for all processes, then stores an empty list in the dynamic rule.
  // Failing steps report the current stack frames.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped exactly once on whichever exit is taken, in either attempt.
    context.push("waitForConcurrentProcesses_0_0");
    // input is kept so the second attempt restarts from the original term, whatever the first
    // attempt left in term.
    IStrategoTerm input = term;
    IStrategoTerm first = null;
    IStrategoTerm firstResult = null;
    first = term;
    IStrategoTerm beforeFirstWait = term;
    // $Cfw$Processes_0_0 supplies the term that the debug step and the map over waitpid_0_0 work
    // on; if it fails, the condition below short-circuits into the reporting branch.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    firstAttempt:
    {
      if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1212.instance)) == null
          || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
      {
        term = beforeFirstWait;
        // The failed input is stored in a fresh TermReference, which lifted1214 reads through its
        // c_445 field.
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null)
        {
          failedTerm.value = term;
        }
        else if (failedTerm.value != term && !failedTerm.value.match(term))
        {
          break firstAttempt;
        }
        // The frame names are taken from the context; a null result abandons the first attempt,
        // and the second attempt then starts from input.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted1214 reportFailure = new lifted1214();
        reportFailure.c_445 = failedTerm;
        // If report_failure_1_0 returns a term, the wait failure counts as handled and the rule is
        // still set below.
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if (term == null)
        {
          break firstAttempt;
        }
      }

      // Whatever the wait steps produced is discarded: term is reset to the original input, which
      // is also the value returned on success.
      term = first;
      firstResult = first;
      IStrategoTerm beforeRule = term;
      IStrategoTerm ruleInput = null;
      IStrategoTerm emptyList = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm nilTerm = null;
      IStrategoTerm nilTermCopy = null;
      IStrategoTerm ruleTarget = null;
      ruleInput = term;
      term = editor.editor_2.constNil0;
      emptyList = editor.editor_2.constNil0;
      nilTerm = term;
      ruleName = editor.editor_2.const316;
      nilTermCopy = nilTerm;
      ruleKey = editor.editor_2.constCons24;
      ruleTarget = nilTermCopy;
      term = termFactory.makeTuple(editor.editor_2.const317, emptyList);
      // dr_set_rule_0_3 is applied to constNil0, with const316, constCons24 and the new tuple as
      // its three term arguments.
      term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, term);
      if (term != null)
      {
        term = ruleInput;
        term = firstResult;
        context.popOnSuccess();
        return term;
      }

      // A failed rule update is reported the same way, with lifted1215 reading the failed term
      // through h_445. If that report succeeds, the strategy still succeeds and returns the input.
      term = beforeRule;
      TermReference failedRule = new TermReference();
      if (failedRule.value == null)
      {
        failedRule.value = term;
      }
      else if (failedRule.value != term && !failedRule.value.match(term))
      {
        break firstAttempt;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term != null)
      {
        lifted1215 reportRuleFailure = new lifted1215();
        reportRuleFailure.h_445 = failedRule;
        term = report_failure_1_0.instance.invoke(context, term, reportRuleFailure);
        if (term != null)
        {
          term = firstResult;
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Reached only when the first attempt broke out of its block. It repeats the wait and rule
    // steps on the original input, but here a failed frame lookup or report fails the whole
    // strategy.
    term = input;
    IStrategoTerm second = null;
    IStrategoTerm secondResult = null;
    second = term;
    IStrategoTerm beforeSecondWait = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1212.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
      term = beforeSecondWait;
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else if (failedTerm.value != term && !failedTerm.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1214 reportFailure = new lifted1214();
      reportFailure.c_445 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = second;
    secondResult = second;
    IStrategoTerm beforeRule = term;
    IStrategoTerm ruleInput = null;
    IStrategoTerm emptyList = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm nilTerm = null;
    IStrategoTerm nilTermCopy = null;
    IStrategoTerm ruleTarget = null;
    ruleInput = term;
    term = editor.editor_2.constNil0;
    emptyList = editor.editor_2.constNil0;
    nilTerm = term;
    ruleName = editor.editor_2.const316;
    nilTermCopy = nilTerm;
    ruleKey = editor.editor_2.constCons24;
    ruleTarget = nilTermCopy;
    term = termFactory.makeTuple(editor.editor_2.const317, emptyList);
    // Same rule update as in the first attempt; on failure, the report path below either fails the
    // strategy or falls through to return the input.
    term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, term);
    if (term == null)
    {
      term = beforeRule;
      TermReference failedRule = new TermReference();
      if (failedRule.value == null)
      {
        failedRule.value = term;
      }
      else if (failedRule.value != term && !failedRule.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1215 reportRuleFailure = new lifted1215();
      reportRuleFailure.h_445 = failedRule;
      term = report_failure_1_0.instance.invoke(context, term, reportRuleFailure);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = secondResult;
    }
    else
    {
      term = ruleInput;
      term = secondResult;
    }

    // Both outcomes of the rule update arrive here with term set to the original input.
    context.popOnSuccess();
    return term;
  }
}
