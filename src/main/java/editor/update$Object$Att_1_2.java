/*
 * Updates one attribute of an object term through a strategy argument s. It looks up the object's
 * constructor and id, turns the id, constructor and attribute name into strings, and, when s
 * succeeds on the current term, executes a Delete of that [id, constructor, attribute] row against
 * the term. It then reads the object's values for attName, maps lifted527 over them with the same
 * three strings, and returns the pair (mapped values, updated term). The strings sit in
 * TermReferences that the Delete step and lifted527 share. A run that leaves the main block
 * without that pair starts again from the caller's term in update$Object$Att_1_2_fragment_0, which
 * gets the same s, object and attName.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class update$Object$Att_1_2 extends Strategy 
{ 
  /**
   * Shared singleton; all per-call state lives in locals of invoke, so one instance serves every
   * caller.
   */
  public static update$Object$Att_1_2 instance = new update$Object$Att_1_2();

  /**
   * Returns the pair, the fallback's result, or null; objectVar and attNameVar are wrapped in
   * references so the same objects can be handed to the fallback strategy.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm objectVar, IStrategoTerm attNameVar)
  {
    ITermFactory factory = context.getFactory();
    TermReference object = new TermReference(objectVar);
    TermReference attName = new TermReference(attNameVar);
    // Each of the three returns below pops this frame: popOnSuccess for a term and popOnFailure
    // for null.
    context.push("updateObjectAtt_1_2");
    // Kept so the fallback after the main block starts from the caller's term rather than from
    // whatever the steps left in term.
    IStrategoTerm input = term;
    IStrategoTerm id = null;
    IStrategoTerm cons = null;
    // Filled by the string step and read later by the Delete term and by lifted527; a reference
    // left unset stays null and makes the Delete step leave the block.
    TermReference id$Str = new TermReference();
    TermReference cons$Str = new TermReference();
    TermReference attName$Str = new TermReference();
    IStrategoTerm new_atts = null;
    IStrategoTerm before_cons = null;
    IStrategoTerm before_id = null;
    IStrategoTerm before_strings = null;
    IStrategoTerm after_update = null;
    IStrategoTerm update_result = null;
    IStrategoTerm after_atts = null;
    before_cons = term;
    IStrategoTerm cons_backtrack = term;
    done:
    {
      // A null object skips the lookup and goes straight to the report branch, like a failed
      // lookup.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        cons = term;
      }
      else
      {
        // a missing constructor is reported together with the current stack trace
        term = cons_backtrack;
        // failed has just been created, so its value is always null here and the branch only
        // records the current term, which becomes the reported message.
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done;
        // The stack-trace primitive replaces term; a null result leaves the block without
        // reporting anything.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        // If report_failure_1_0 returns a term, execution goes on with cons still null, so the
        // string step below then drops into its own report branch.
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done;
      }
      // Each step puts term back to its value before the step, so the lookups on object never
      // change the term that s and the update later see.
      term = before_cons;
      before_id = before_cons;
      IStrategoTerm id_backtrack = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        id = term;
      }
      else
      {
        term = id_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done;
      }
      term = before_id;
      before_strings = before_id;
      IStrategoTerm strings_backtrack = term;
      strings_ok:
      {
        strings_failed:
        {
          // The nested checks need id, cons and attName all set; a missing one or a failed
          // conversion drops out of strings_failed into the report below.
          if (id != null)
          {
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, id);
            if (term != null)
            {
              if (id$Str.value == null)
                id$Str.value = term;
              else if (id$Str.value != term && !id$Str.value.match(term))
                break strings_failed;
              if (cons != null)
              {
                // Builds the list editor_2.const26, cons, then the elements of
                // editor_2.constCons9, and concat_strings_0_0 joins them in that order into one
                // string; the attribute name below is wrapped the same way.
                term = factory.makeListCons(editor_2.const26, factory.makeListCons(cons, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (cons$Str.value == null)
                    cons$Str.value = term;
                  else if (cons$Str.value != term && !cons$Str.value.match(term))
                    break strings_failed;
                  if (attName.value != null)
                  {
                    term = factory.makeListCons(editor_2.const26, factory.makeListCons(attName.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (attName$Str.value == null)
                      {
                        attName$Str.value = term;
                        // Only this path skips the report, and by now all three references hold
                        // their strings.
                        break strings_ok;
                      }
                      if (attName$Str.value == term || attName$Str.value.match(term))
                        break strings_ok;
                    }
                  }
                }
              }
            }
          }
        }
        term = strings_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done;
      }
      term = before_strings;
      IStrategoTerm update_backtrack = term;
      IStrategoTerm update_input = term;
      // s acts as a test on the term from before the lookups: failure keeps that term, while
      // success discards what s returned and deletes the old row from that same term.
      term = s.invoke(context, term);
      if (term == null)
      {
        term = update_backtrack;
      }
      else
      {
        // the strategy applied: delete the old attribute value
        term = update_input;
        IStrategoTerm update_target = term;
        // The Delete needs all three strings; if the string step was only reported rather than
        // completed, one of them is null and the block is abandoned for the fallback.
        if (id$Str.value == null || cons$Str.value == null || attName$Str.value == null)
          break done;
        // The shape is Delete([[idStr, consStr, attNameStr]]): one row of three strings inside a
        // one-element list.
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(id$Str.value,
            factory.makeListCons(cons$Str.value,
            factory.makeListCons(attName$Str.value, (IStrategoList) editor_2.constNil0))),
            (IStrategoList) editor_2.constNil0)});
        // execute$Update_0_1 runs with the pre-update term as current term and the Delete as
        // argument; its result becomes the second element of the returned pair.
        term = execute$Update_0_1.instance.invoke(context, update_target, term);
        if (term == null)
          break done;
      }
      after_update = term;
      IStrategoTerm atts_backtrack = term;
      atts_ok:
      {
        if (object.value != null)
        {
          // Reads the object's values for attName; attName.value is passed as it stands.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          {
            // lifted527 receives the reference objects themselves, so it reads the strings set in
            // the string step.
            lifted527 valueToRow = new lifted527();
            valueToRow.d_121 = id$Str;
            valueToRow.e_121 = cons$Str;
            valueToRow.f_121 = attName$Str;
            term = map_1_0.instance.invoke(context, term, valueToRow);
            if (term != null)
            {
              new_atts = term;
              break atts_ok;
            }
          }
        }
        term = atts_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done;
      }
      term = after_update;
      after_atts = after_update;
      update_result = term;
      term = after_atts;
      // new_atts stays null when the attribute step was only reported, and then the block ends
      // without a result and the fallback runs. Example: if s fails, the pair is (mapped values,
      // the caller's term unchanged).
      if (new_atts != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{new_atts, update_result});
        context.popOnSuccess();
        return term;
      }
    }
    // Every exit from the block lands here with term reset to the caller's input.
    term = input;
    update$Object$Att_1_2_fragment_0 laterAttempts = new update$Object$Att_1_2_fragment_0();
    laterAttempts.s = s;
    laterAttempts.object = object;
    laterAttempts.attName = attName;
    // A null from the fallback means none of its four attempts produced a pair.
    term = laterAttempts.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
