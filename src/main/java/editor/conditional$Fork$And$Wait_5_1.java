/*
 * Runs three strategies either in sequence or in a forked process. The choice depends on a
 * condition and on how many forked processes are already recorded in a dynamic rule that holds a
 * process list. The list is created empty when it is missing. When the condition holds and the
 * list has at least limit minus one entries, the work is forked and then all concurrent processes
 * are awaited; otherwise a single fork is made, its process is prepended to the list, and
 * afterFork runs on the input. If this whole attempt fails, it is repeated once from the original
 * input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  
  /**
   * Single shared instance; the class keeps no per-call state in fields, so one object can serve
   * every call.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * first, second and third are the work strategies, afterFork runs only after a plain fork,
   * condition picks between forking and sequential execution, and limit is an integer term
   * compared against the number of recorded processes.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy first, Strategy afterFork, Strategy condition, Strategy second, Strategy third, IStrategoTerm limit)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame; every return below pairs it with popOnSuccess or popOnFailure, so any
    // new exit path must do the same.
    context.push("conditionalForkAndWait_5_1");
    
    // Kept so the second attempt at the end can restart from the untouched input.
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeProcesses = term;
    // Looks up the current process list; failure here means none is registered yet, which triggers
    // the empty-list setup below.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    l1:
    {
      if (term == null)
      {
        // No process list registered yet: start with an empty one
        term = beforeProcesses;
        IStrategoTerm saved = null;
        IStrategoTerm processes = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm setTerm = null;
        IStrategoTerm setTermCopy = null;
        IStrategoTerm setTermArg = null;
        saved = term;
        term = editor_2.constNil0;
        processes = editor_2.constNil0;
        setTerm = term;
        ruleName = editor_2.const316;
        setTermCopy = setTerm;
        ruleKey = editor_2.constCons24;
        setTermArg = setTermCopy;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, processes});
        // Stores the empty list under the process-list rule; if storing fails, the first attempt
        // is abandoned and control goes to the second attempt.
        term = dr_set_rule_0_3.instance.invoke(context, setTermArg, ruleName, ruleKey, term);
        if (term == null)
        {
          break l1;
        }
        term = saved;
      }
      term = input;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      // The condition only selects the path; its result is discarded and every later step works on
      // conditionInput.
      term = condition.invoke(context, term);
      if (term == null)
      {
        // Condition failed: run the strategies without forking
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        term = first.invoke(context, term);
        if (term != null)
        {
          term = second.invoke(context, term);
          if (term != null)
          {
            // third receives the original input, not second's output, so second matters only as
            // success or failure; any failure in this chain falls through to the second attempt.
            term = third.invoke(context, sequentialInput);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        term = conditionInput;
        IStrategoTerm beforeLimitCheck = term;
        IStrategoTerm waitInput = null;
        IStrategoTerm running = null;
        waitInput = term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // Counts the registered processes; if the lookup, the count or the arithmetic fails,
          // control drops to the plain fork below instead of waiting.
          term = length_0_0.instance.invoke(context, term);
          if (term != null)
          {
            running = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{limit, editor_2.const1});
            // The threshold is limit minus one; for example, limit 4 gives 3, so with 3 processes
            // recorded the code forks and waits, while with 2 it only forks once more.
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // Too many running processes: fork and wait for all of them
              term = termFactory.makeTuple(new IStrategoTerm[]{running, term});
              term = geq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = waitInput;
                // Forks the three strategies on the input and, on success, waits for the
                // concurrent processes; a failure in either step abandons the first attempt.
                term = fork_and_wait_3_0.instance.invoke(context, term, first, second, third);
                if (term == null)
                {
                  break l1;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break l1;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Reached when the threshold is not met or the count could not be taken: fork once and
        // continue without waiting.
        term = beforeLimitCheck;
        IStrategoTerm forkInput = null;
        forkInput = term;
        term = fork_3_0.instance.invoke(context, term, first, second, third);
        if (term != null)
        {
          IStrategoTerm beforeRegister = term;
          IStrategoTerm forkResult = null;
          IStrategoTerm newProcesses = null;
          IStrategoTerm process = null;
          IStrategoTerm fstInput = null;
          IStrategoTerm oldProcesses = null;
          IStrategoTerm processesInput = null;
          IStrategoTerm ruleName = null;
          IStrategoTerm ruleKey = null;
          IStrategoTerm setTerm = null;
          IStrategoTerm setTermCopy = null;
          IStrategoTerm setTermArg = null;
          forkResult = term;
          fstInput = term;
          // The first element of the fork result is taken as the process to record.
          term = fst_0_0.instance.invoke(context, term);
          l2:
          {
            if (term != null)
            {
              // Add the forked process to the registered process list
              process = term;
              term = fstInput;
              processesInput = fstInput;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null)
              {
                oldProcesses = term;
                term = processesInput;
                // checkListTail yields null when the stored value is not a list; that, or any
                // earlier failure in this block, sends control to the failure report instead of
                // registering.
                IStrategoList processTail = Term.checkListTail(oldProcesses);
                if (processTail != null)
                {
                  // Prepends the new process, so the list grows by one entry per fork and stays
                  // newest-first.
                  term = termFactory.makeListCons(process, processTail);
                  newProcesses = term;
                  setTerm = term;
                  ruleName = editor_2.const316;
                  setTermCopy = setTerm;
                  ruleKey = editor_2.constCons24;
                  setTermArg = setTermCopy;
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, newProcesses});
                  // On success the fork result is restored as the current term and registration is
                  // complete; afterFork runs next.
                  term = dr_set_rule_0_3.instance.invoke(context, setTermArg, ruleName, ruleKey, term);
                  if (term != null)
                  {
                    term = forkResult;
                    break l2;
                  }
                }
              }
            }
            // Registration failed: the fork result is captured in failedTerm for the reporter, the
            // stack frame names are fetched, and report_failure_1_0 is called with them; if any of
            // these steps fails, the first attempt is abandoned.
            term = beforeRegister;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term))
              break l1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              break l1;
            }
            lifted1204 reporter = new lifted1204();
            reporter.t_441 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null)
            {
              break l1;
            }
          }
          // afterFork gets the term that was passed to fork, not the fork result; its failure also
          // sends control to the second attempt.
          term = afterFork.invoke(context, forkInput);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt: repeats the same steps from the original input, and the strategy succeeds if
    // this pass does.
    term = original;
    IStrategoTerm retryInput = null;
    retryInput = term;
    IStrategoTerm retryBeforeProcesses = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    l3:
    {
      if (term == null)
      {
        term = retryBeforeProcesses;
        IStrategoTerm saved = null;
        IStrategoTerm processes = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm setTerm = null;
        IStrategoTerm setTermCopy = null;
        IStrategoTerm setTermArg = null;
        saved = term;
        term = editor_2.constNil0;
        processes = editor_2.constNil0;
        setTerm = term;
        ruleName = editor_2.const316;
        setTermCopy = setTerm;
        ruleKey = editor_2.constCons24;
        setTermArg = setTermCopy;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, processes});
        term = dr_set_rule_0_3.instance.invoke(context, setTermArg, ruleName, ruleKey, term);
        if (term == null)
        {
          break l3;
        }
        term = saved;
      }
      term = retryInput;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      term = condition.invoke(context, term);
      if (term == null)
      {
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        term = first.invoke(context, term);
        if (term != null)
        {
          term = second.invoke(context, term);
          if (term != null)
          {
            term = third.invoke(context, sequentialInput);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        term = conditionInput;
        IStrategoTerm beforeLimitCheck = term;
        IStrategoTerm waitInput = null;
        IStrategoTerm running = null;
        waitInput = term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          if (term != null)
          {
            running = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{limit, editor_2.const1});
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{running, term});
              term = geq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = waitInput;
                term = fork_and_wait_3_0.instance.invoke(context, term, first, second, third);
                if (term == null)
                {
                  break l3;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break l3;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = beforeLimitCheck;
        IStrategoTerm forkInput = null;
        forkInput = term;
        term = fork_3_0.instance.invoke(context, term, first, second, third);
        if (term != null)
        {
          IStrategoTerm beforeRegister = term;
          IStrategoTerm forkResult = null;
          IStrategoTerm newProcesses = null;
          IStrategoTerm process = null;
          IStrategoTerm fstInput = null;
          IStrategoTerm oldProcesses = null;
          IStrategoTerm processesInput = null;
          IStrategoTerm ruleName = null;
          IStrategoTerm ruleKey = null;
          IStrategoTerm setTerm = null;
          IStrategoTerm setTermCopy = null;
          IStrategoTerm setTermArg = null;
          forkResult = term;
          fstInput = term;
          term = fst_0_0.instance.invoke(context, term);
          l4:
          {
            if (term != null)
            {
              process = term;
              term = fstInput;
              processesInput = fstInput;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null)
              {
                oldProcesses = term;
                term = processesInput;
                IStrategoList processTail = Term.checkListTail(oldProcesses);
                if (processTail != null)
                {
                  term = termFactory.makeListCons(process, processTail);
                  newProcesses = term;
                  setTerm = term;
                  ruleName = editor_2.const316;
                  setTermCopy = setTerm;
                  ruleKey = editor_2.constCons24;
                  setTermArg = setTermCopy;
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, newProcesses});
                  term = dr_set_rule_0_3.instance.invoke(context, setTermArg, ruleName, ruleKey, term);
                  if (term != null)
                  {
                    term = forkResult;
                    break l4;
                  }
                }
              }
            }
            term = beforeRegister;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term))
              break l3;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              break l3;
            }
            lifted1204 reporter = new lifted1204();
            reporter.t_441 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null)
            {
              break l3;
            }
          }
          term = afterFork.invoke(context, forkInput);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Both attempts failed.
    context.popOnFailure();
    return null;
  }
}
