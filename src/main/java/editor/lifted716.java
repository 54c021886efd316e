/*
 * Renames across the values of a hashtable. The input is bound into subject, or must match it, and
 * hashtable_values_0_0 turns it into a list of values. conveyor_1_1 then runs a lifted717 renaming
 * step over those values, with subject.value as its term argument, and the output is bound into
 * result or checked against it. If renaming fails, the current stack frame names go to
 * report_failure_1_0 with a lifted718 step that logs and exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_values_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted716 extends Strategy
{ 
  TermReference source;
  TermReference target;
  TermReference subject;
  TermReference result;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    // If subject is already bound to a different term, the call fails at once, with no lookup and
    // no report.
    if(subject.value == null)
      subject.value = term;
    else if(subject.value != term && !subject.value.match(term))
      return null;
    original = term;
    IStrategoTerm saved = term;
    term = hashtable_values_0_0.instance.invoke(context, term);
    CHECK_BOUNDED: { 
    if(term != null)
    {
      lifted717 rename = new lifted717();
      rename.source = source;
      rename.target = target;
      term = conveyor_1_1.instance.invoke(context, term, rename, subject.value);
      if(term != null)
      {
        if(result.value == null)
        {
          result.value = term;
          break CHECK_BOUNDED;
        }
        // A result bound by an earlier call must match this output; otherwise control falls
        // through to the failure report.
        if(result.value == term || result.value.match(term))
          break CHECK_BOUNDED;
      }
    }
    // renaming failed: report the stack trace and exit
    term = saved;
    // A fresh reference that holds the input term, so the reporter can log it.
    TermReference failure = new TermReference();
    if(failure.value == null)
      failure.value = term;
    else if(failure.value != term && !failure.value.match(term))
      return null;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
            Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
      return null;
    lifted718 report = new lifted718();
    report.failure = failure;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
      return null;
    }
    // On success the value returned is the one held in result, not the input.
    term = original;
    if(result.value != null)
      return term = result.value;
    return null;
  }
}
