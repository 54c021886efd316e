/*
 * Advances a shared progress counter on each call and returns the input term unchanged. The
 * counter is read through $Progress$Indicator$Counter_0_0 and stored through
 * set$Progress$Indicator$Counter_0_0, with editor_2.const162 as its start value. Once the counter
 * is greater than ticks, editor_2.const173 is written through fprint and the counter goes back to
 * const162. If the update fails, the current stack frame names go to report_failure with
 * LogCriticalExitD. If that report fails too, the update is tried once more, and a second failure
 * is reported with LogCriticalExitU; the call returns null only when that last report fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which callers invoke the strategy; the class declares no fields of
   * its own.
   */
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  /**
   * ticks is the limit the counter is compared against, while term is only carried through and
   * handed back on success.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ticks)
  { 
    ITermFactory factory = context.getFactory();
    // Every return path below pops this frame with popOnSuccess or popOnFailure, so the push and
    // the pops stay balanced.
    context.push("progressIndicator_0_1");
    IStrategoTerm original = term;
    IStrategoTerm firstCounter = null;
    IStrategoTerm firstResult = null;
    firstResult = term;
    IStrategoTerm firstTerm = term;
    // The counter is read with const162 as its argument, and the same value is kept in firstInit
    // so that an unset counter can be set to it.
    term = editor_2.const162;
    IStrategoTerm firstInit = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    FIRST:
    { 
      // Read the counter, initialising it when it is not set yet
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, firstInit)) != null)
      { 
        firstCounter = term;
        IStrategoTerm firstCurrent = null;
        firstCurrent = term;
        // gt succeeds only when the counter is strictly greater than ticks. For example, counter 5
        // with ticks 5 fails, so the counter is incremented to 6; counter 6 with ticks 5 succeeds
        // and triggers the print and reset.
        term = factory.makeTuple(firstCounter, ticks);
        term = gt_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          // Increments the saved counter value and not the gt result, because the failed gt left
          // null in term.
          term = inc_0_0.instance.invoke(context, firstCounter);
          if(term == null)
            break FIRST;
        }
        else
        { 
          // Limit exceeded: print a tick and reset the counter
          term = firstCurrent;
          term = fprint_0_0.instance.invoke(context, editor_2.const173);
          if(term == null)
            break FIRST;
          term = editor_2.const162;
        }
        // Both branches meet here with either the incremented counter or const162 in term, and the
        // call only succeeds if storing it succeeds.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          // Returns the untouched input and discards the counter value left in term.
          term = firstResult;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = firstTerm;
    // Reference bound to the input term and handed to the LogCriticalExitD reporter through its
    // valueRef field.
    TermReference firstRef = new TermReference();
    FIRST_REPORT:
    { 
      if(firstRef.value == null)
        firstRef.value = term;
      else if(firstRef.value != term && !firstRef.value.match(term))
        break FIRST_REPORT;
      // Gathers the names of the current stack frames; this list is the subject that
      // report_failure receives.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      { 
        LogCriticalExitD firstReport = new LogCriticalExitD();
        firstReport.valueRef = firstRef;
        term = report_failure_1_0.instance.invoke(context, term, firstReport);
        if(term != null)
        { 
          // A successful report still returns the original input, so the result alone does not
          // show that the counter update failed.
          term = firstResult;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The report itself failed, so the method restarts from the original input and repeats the
    // whole counter update once, with the same steps as above.
    term = original;
    IStrategoTerm secondCounter = null;
    IStrategoTerm secondResult = null;
    secondResult = term;
    IStrategoTerm secondTerm = term;
    term = editor_2.const162;
    IStrategoTerm secondInit = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    SECOND:
    { 
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, secondInit)) != null)
      { 
        secondCounter = term;
        IStrategoTerm secondCurrent = null;
        secondCurrent = term;
        term = factory.makeTuple(secondCounter, ticks);
        term = gt_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          term = inc_0_0.instance.invoke(context, secondCounter);
          if(term == null)
            break SECOND;
        }
        else
        { 
          term = secondCurrent;
          term = fprint_0_0.instance.invoke(context, editor_2.const173);
          if(term == null)
            break SECOND;
          term = editor_2.const162;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          term = secondResult;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = secondTerm;
    TermReference secondRef = new TermReference();
    if(secondRef.value == null)
      secondRef.value = term;
    else if(secondRef.value != term && !secondRef.value.match(term))
    { 
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Unlike the first attempt, this reporter is LogCriticalExitU, and any failure from this point
    // makes the whole call return null.
    LogCriticalExitU secondReport = new LogCriticalExitU();
    secondReport.valueRef = secondRef;
    term = report_failure_1_0.instance.invoke(context, term, secondReport);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = secondResult;
    context.popOnSuccess();
    return term;
  }
}
