/*
 * Repeats the body of update$Object$Att_1_2 up to four times on the same input, as the fallback
 * that strategy runs when its own attempt yields no pair. Each attempt looks up the object's
 * constructor and id, builds the id, constructor and attribute-name strings, runs s, and on
 * success executes a Delete of that row. It then maps lifted527 over the object's values for
 * attName and returns (mapped values, updated term). The first three attempts leave their labelled
 * block on failure and the next one restarts from the saved input, while the fourth returns null
 * instead. The caller must set object, attName and s before invoke, and this strategy neither
 * pushes nor pops a context frame.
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

/**
 * Package-private; update$Object$Att_1_2 creates a fresh instance for each call and fills in its
 * three fields.
 */
final class update$Object$Att_1_2_fragment_0 extends Strategy
{ 
  /**
   * The object whose constructor, id and attribute values every attempt reads; a null value sends
   * each of those lookups into its report branch.
   */
  TermReference object;
  /**
   * The attribute to update: its string form goes into the Delete row and into lifted527, and its
   * raw value goes into get$Atts_0_1.
   */
  TermReference attName;
  /**
   * Test applied to each attempt's input; only when it succeeds is the Delete executed.
   */
  Strategy s;
  
  /**
   * Returns the first pair any attempt produces, or null once the fourth fails; term arrives as
   * the caller's original input because the caller resets it before the call.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    // first attempt
    IStrategoTerm input1 = term;
    // The suffix 1 keeps this attempt's locals apart from the later attempts', so no attempt can
    // see values left by another.
    IStrategoTerm id1 = null;
    IStrategoTerm cons1 = null;
    // Fresh references for the three strings; the Delete step and lifted527 read them after the
    // string step fills them.
    TermReference id$Str1 = new TermReference();
    TermReference cons$Str1 = new TermReference();
    TermReference attName$Str1 = new TermReference();
    IStrategoTerm new_atts1 = null;
    IStrategoTerm before_cons1 = null;
    IStrategoTerm before_id1 = null;
    IStrategoTerm before_strings1 = null;
    IStrategoTerm after_update1 = null;
    IStrategoTerm update_result1 = null;
    IStrategoTerm after_atts1 = null;
    // before_cons1 and cons_backtrack1 both hold the input, so the lookups below can put term back
    // whether they succeed or fail.
    before_cons1 = term;
    IStrategoTerm cons_backtrack1 = term;
    done1:
    {
      // If the object is null or has no constructor, the else branch reports the failure instead
      // of leaving the block at once.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        cons1 = term;
      }
      else
      {
        term = cons_backtrack1;
        // Just created, so its value is null and the first branch always runs, capturing the term
        // to report.
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done1;
        // A null stack trace or a null from report_failure_1_0 abandons the attempt; otherwise the
        // attempt goes on with cons1 still null.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done1;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done1;
      }
      // Restores the input before the id lookup, because term now holds the constructor or the
      // report result.
      term = before_cons1;
      before_id1 = before_cons1;
      IStrategoTerm id_backtrack = term;
      // Same pattern for the object's id: a null object or a failed lookup is reported, and a
      // non-null report lets the attempt continue with id1 null.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        id1 = term;
      }
      else
      {
        term = id_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done1;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done1;
      }
      term = before_id1;
      before_strings1 = before_id1;
      IStrategoTerm strings_backtrack = term;
      strings_ok1:
      {
        strings_failed1:
        {
          // Converts the id with string$To$S$Q$L$String_0_0 and then builds the constructor and
          // attribute strings; the first failure in this chain jumps to the report after
          // strings_failed1.
          if (id1 != null)
          {
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, id1);
            if (term != null)
            {
              // The reference is new, so its value is set on this pass; the match branch would
              // only matter if it already held a term.
              if (id$Str1.value == null)
                id$Str1.value = term;
              else if (id$Str1.value != term && !id$Str1.value.match(term))
                break strings_failed1;
              if (cons1 != null)
              {
                // The list is editor_2.const26, cons1, then the elements of editor_2.constCons9;
                // concat_strings_0_0 joins them in that order, so const26 comes before the
                // constructor and the constCons9 elements after it.
                term = factory.makeListCons(editor_2.const26, factory.makeListCons(cons1, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (cons$Str1.value == null)
                    cons$Str1.value = term;
                  else if (cons$Str1.value != term && !cons$Str1.value.match(term))
                    break strings_failed1;
                  // attName is the shared field, so every attempt converts the same attribute
                  // name.
                  if (attName.value != null)
                  {
                    term = factory.makeListCons(editor_2.const26, factory.makeListCons(attName.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // Only a successful attribute conversion breaks to strings_ok1 and skips the
                      // report below.
                      if (attName$Str1.value == null)
                      {
                        attName$Str1.value = term;
                        break strings_ok1;
                      }
                      if (attName$Str1.value == term || attName$Str1.value.match(term))
                        break strings_ok1;
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when any string step failed; the report runs on the term saved before the string
        // step.
        term = strings_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done1;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done1;
      }
      // s runs on the attempt's input, not on any lookup result.
      term = before_strings1;
      IStrategoTerm update_backtrack = term;
      IStrategoTerm update_input = term;
      // A failing s is not an error: term falls back to the input and the attempt goes on to the
      // attribute step without deleting anything.
      term = s.invoke(context, term);
      if (term == null)
      {
        term = update_backtrack;
      }
      else
      {
        term = update_input;
        IStrategoTerm update_target = term;
        // If any string was only reported rather than built, the Delete cannot be formed and this
        // attempt is dropped for the next one.
        if (id$Str1.value == null || cons$Str1.value == null || attName$Str1.value == null)
          break done1;
        // Builds Delete([[id$Str1, cons$Str1, attName$Str1]]), a single three-string row inside a
        // one-element list.
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(id$Str1.value,
            factory.makeListCons(cons$Str1.value,
            factory.makeListCons(attName$Str1.value, (IStrategoList) editor_2.constNil0))),
            (IStrategoList) editor_2.constNil0)});
        // The update runs with the input as current term and the Delete as argument; a null result
        // ends this attempt.
        term = execute$Update_0_1.instance.invoke(context, update_target, term);
        if (term == null)
          break done1;
      }
      // after_update1 is either the updated term or, when s failed, the unchanged input; it
      // becomes the second element of the pair.
      after_update1 = term;
      IStrategoTerm atts_backtrack = term;
      atts_ok1:
      {
        if (object.value != null)
        {
          // A null object, a null from get$Atts_0_1 or a failing map all go to the report below.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          {
            // lifted527 gets the three reference objects themselves, so it reads the strings built
            // earlier in this attempt.
            lifted527 valueToRow = new lifted527();
            valueToRow.d_121 = id$Str1;
            valueToRow.e_121 = cons$Str1;
            valueToRow.f_121 = attName$Str1;
            term = map_1_0.instance.invoke(context, term, valueToRow);
            if (term != null)
            {
              new_atts1 = term;
              break atts_ok1;
            }
          }
        }
        // If reporting succeeds, new_atts1 stays null and the check below lets the attempt fall
        // through without a result.
        term = atts_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done1;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done1;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done1;
      }
      term = after_update1;
      after_atts1 = after_update1;
      update_result1 = term;
      term = after_atts1;
      // Only an attempt that mapped the attribute values returns; the pair is (mapped values,
      // update result).
      if (new_atts1 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{new_atts1, update_result1});
        return term;
      }
    }

    // second attempt
    term = input1;
    // The second attempt starts over from the same input; input2 carries that input on to the
    // third attempt.
    IStrategoTerm input2 = term;
    IStrategoTerm id2 = null;
    IStrategoTerm cons2 = null;
    TermReference id$Str2 = new TermReference();
    TermReference cons$Str2 = new TermReference();
    TermReference attName$Str2 = new TermReference();
    IStrategoTerm new_atts2 = null;
    IStrategoTerm before_cons2 = null;
    IStrategoTerm before_id2 = null;
    IStrategoTerm before_strings2 = null;
    IStrategoTerm after_update2 = null;
    IStrategoTerm update_result2 = null;
    IStrategoTerm after_atts2 = null;
    before_cons2 = term;
    IStrategoTerm cons_backtrack2 = term;
    done2:
    {
      // This attempt does not differ from the first: it uses the same classes for reporting and
      // mapping, CriticalLogExit and lifted527.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        cons2 = term;
      }
      else
      {
        term = cons_backtrack2;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done2;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done2;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done2;
      }
      term = before_cons2;
      before_id2 = before_cons2;
      IStrategoTerm id_backtrack = term;
      // The id lookup again reads object.value, the same field the first attempt used, so a null
      // object fails it in the same way.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        id2 = term;
      }
      else
      {
        term = id_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done2;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done2;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done2;
      }
      term = before_id2;
      before_strings2 = before_id2;
      IStrategoTerm strings_backtrack = term;
      strings_ok2:
      {
        strings_failed2:
        {
          if (id2 != null)
          {
            // A new id string is produced; id$Str2 was created for this attempt, so it takes the
            // value directly.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, id2);
            if (term != null)
            {
              if (id$Str2.value == null)
                id$Str2.value = term;
              else if (id$Str2.value != term && !id$Str2.value.match(term))
                break strings_failed2;
              if (cons2 != null)
              {
                term = factory.makeListCons(editor_2.const26, factory.makeListCons(cons2, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (cons$Str2.value == null)
                    cons$Str2.value = term;
                  else if (cons$Str2.value != term && !cons$Str2.value.match(term))
                    break strings_failed2;
                  if (attName.value != null)
                  {
                    term = factory.makeListCons(editor_2.const26, factory.makeListCons(attName.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (attName$Str2.value == null)
                      {
                        attName$Str2.value = term;
                        break strings_ok2;
                      }
                      if (attName$Str2.value == term || attName$Str2.value.match(term))
                        break strings_ok2;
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
          break done2;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done2;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done2;
      }
      term = before_strings2;
      IStrategoTerm update_backtrack = term;
      IStrategoTerm update_input = term;
      // s is invoked afresh on the input; the first attempt's outcome is not reused.
      term = s.invoke(context, term);
      if (term == null)
      {
        term = update_backtrack;
      }
      else
      {
        term = update_input;
        IStrategoTerm update_target = term;
        // The three references checked here belong to this attempt; the first attempt's strings
        // are not carried over.
        if (id$Str2.value == null || cons$Str2.value == null || attName$Str2.value == null)
          break done2;
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(id$Str2.value,
            factory.makeListCons(cons$Str2.value,
            factory.makeListCons(attName$Str2.value, (IStrategoList) editor_2.constNil0))),
            (IStrategoList) editor_2.constNil0)});
        term = execute$Update_0_1.instance.invoke(context, update_target, term);
        if (term == null)
          break done2;
      }
      after_update2 = term;
      IStrategoTerm atts_backtrack = term;
      atts_ok2:
      {
        if (object.value != null)
        {
          // get$Atts_0_1 is called again with the same object and attName values as in the first
          // attempt.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          {
            lifted527 valueToRow = new lifted527();
            valueToRow.d_121 = id$Str2;
            valueToRow.e_121 = cons$Str2;
            valueToRow.f_121 = attName$Str2;
            term = map_1_0.instance.invoke(context, term, valueToRow);
            if (term != null)
            {
              new_atts2 = term;
              break atts_ok2;
            }
          }
        }
        term = atts_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done2;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done2;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done2;
      }
      term = after_update2;
      after_atts2 = after_update2;
      update_result2 = term;
      term = after_atts2;
      // As before, a null new_atts2 drops through to the third attempt with term reset to the
      // input.
      if (new_atts2 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{new_atts2, update_result2});
        return term;
      }
    }

    // third attempt
    term = input2;
    // input3 holds the input for the fourth attempt.
    IStrategoTerm input3 = term;
    IStrategoTerm id3 = null;
    IStrategoTerm cons3 = null;
    TermReference id$Str3 = new TermReference();
    TermReference cons$Str3 = new TermReference();
    TermReference attName$Str3 = new TermReference();
    IStrategoTerm new_atts3 = null;
    IStrategoTerm before_cons3 = null;
    IStrategoTerm before_id3 = null;
    IStrategoTerm before_strings3 = null;
    IStrategoTerm after_update3 = null;
    IStrategoTerm update_result3 = null;
    IStrategoTerm after_atts3 = null;
    before_cons3 = term;
    IStrategoTerm cons_backtrack3 = term;
    done3:
    {
      // This attempt does not differ from the earlier ones: it too reports through CriticalLogExit
      // and maps with lifted527.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        cons3 = term;
      }
      else
      {
        term = cons_backtrack3;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done3;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done3;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done3;
      }
      term = before_cons3;
      before_id3 = before_cons3;
      IStrategoTerm id_backtrack = term;
      // Same id lookup and report; only the labels and local names differ from the earlier
      // attempts.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        id3 = term;
      }
      else
      {
        term = id_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done3;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done3;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done3;
      }
      term = before_id3;
      before_strings3 = before_id3;
      IStrategoTerm strings_backtrack = term;
      strings_ok3:
      {
        strings_failed3:
        {
          if (id3 != null)
          {
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, id3);
            if (term != null)
            {
              if (id$Str3.value == null)
                id$Str3.value = term;
              else if (id$Str3.value != term && !id$Str3.value.match(term))
                break strings_failed3;
              if (cons3 != null)
              {
                // The constructor string is built exactly as in the first attempt, here from
                // cons3.
                term = factory.makeListCons(editor_2.const26, factory.makeListCons(cons3, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (cons$Str3.value == null)
                    cons$Str3.value = term;
                  else if (cons$Str3.value != term && !cons$Str3.value.match(term))
                    break strings_failed3;
                  if (attName.value != null)
                  {
                    term = factory.makeListCons(editor_2.const26, factory.makeListCons(attName.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (attName$Str3.value == null)
                      {
                        attName$Str3.value = term;
                        break strings_ok3;
                      }
                      if (attName$Str3.value == term || attName$Str3.value.match(term))
                        break strings_ok3;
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
          break done3;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done3;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done3;
      }
      term = before_strings3;
      IStrategoTerm update_backtrack = term;
      IStrategoTerm update_input = term;
      // s is tried on the input a third time.
      term = s.invoke(context, term);
      if (term == null)
      {
        term = update_backtrack;
      }
      else
      {
        term = update_input;
        IStrategoTerm update_target = term;
        // Missing strings abandon this attempt through done3, after which the final attempt runs.
        if (id$Str3.value == null || cons$Str3.value == null || attName$Str3.value == null)
          break done3;
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(id$Str3.value,
            factory.makeListCons(cons$Str3.value,
            factory.makeListCons(attName$Str3.value, (IStrategoList) editor_2.constNil0))),
            (IStrategoList) editor_2.constNil0)});
        term = execute$Update_0_1.instance.invoke(context, update_target, term);
        if (term == null)
          break done3;
      }
      after_update3 = term;
      IStrategoTerm atts_backtrack = term;
      atts_ok3:
      {
        if (object.value != null)
        {
          // The values are read again for the third attempt.
          term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
          if (term != null)
          {
            lifted527 valueToRow = new lifted527();
            valueToRow.d_121 = id$Str3;
            valueToRow.e_121 = cons$Str3;
            valueToRow.f_121 = attName$Str3;
            term = map_1_0.instance.invoke(context, term, valueToRow);
            if (term != null)
            {
              new_atts3 = term;
              break atts_ok3;
            }
          }
        }
        term = atts_backtrack;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else if (failed.value != term && !failed.value.match(term))
          break done3;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break done3;
        CriticalLogExit failureReport = new CriticalLogExit();
        failureReport.message = failed;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term == null)
          break done3;
      }
      term = after_update3;
      after_atts3 = after_update3;
      update_result3 = term;
      term = after_atts3;
      // A pair returned here means the fourth attempt never runs.
      if (new_atts3 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{new_atts3, update_result3});
        return term;
      }
    }

    // last attempt
    term = input3;
    // The last attempt has no labelled outer block: each failure returns null at once, and that
    // null is the whole strategy's failure result.
    IStrategoTerm id4 = null;
    IStrategoTerm cons4 = null;
    TermReference id$Str4 = new TermReference();
    TermReference cons$Str4 = new TermReference();
    TermReference attName$Str4 = new TermReference();
    IStrategoTerm new_atts4 = null;
    IStrategoTerm before_cons4 = null;
    IStrategoTerm before_id4 = null;
    IStrategoTerm before_strings4 = null;
    IStrategoTerm after_update4 = null;
    IStrategoTerm update_result4 = null;
    IStrategoTerm after_atts4 = null;
    before_cons4 = term;
    IStrategoTerm cons_backtrack4 = term;
    // Constructor lookup, reported on failure as in the earlier attempts.
    if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
    {
      cons4 = term;
    }
    else
    {
      term = cons_backtrack4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else if (failed.value != term && !failed.value.match(term))
        return null;
      // Unlike the earlier attempts, a null trace or report here ends the whole strategy with
      // null.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      CriticalLogExit failureReport = new CriticalLogExit();
      failureReport.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
        return null;
    }
    term = before_cons4;
    before_id4 = before_cons4;
    IStrategoTerm id_backtrack4 = term;
    // Id lookup; a reported failure again lets the attempt continue with id4 null.
    if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
    {
      id4 = term;
    }
    else
    {
      term = id_backtrack4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else if (failed.value != term && !failed.value.match(term))
        return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      CriticalLogExit failureReport = new CriticalLogExit();
      failureReport.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
        return null;
    }
    term = before_id4;
    before_strings4 = before_id4;
    IStrategoTerm strings_backtrack4 = term;
    strings_ok4:
    {
      strings_failed4:
      {
        if (id4 != null)
        {
          // Id conversion, then the constructor and attribute strings, in the same order as
          // before.
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, id4);
          if (term != null)
          {
            if (id$Str4.value == null)
              id$Str4.value = term;
            else if (id$Str4.value != term && !id$Str4.value.match(term))
              break strings_failed4;
            if (cons4 != null)
            {
              term = factory.makeListCons(editor_2.const26, factory.makeListCons(cons4, (IStrategoList) editor_2.constCons9));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                if (cons$Str4.value == null)
                  cons$Str4.value = term;
                else if (cons$Str4.value != term && !cons$Str4.value.match(term))
                  break strings_failed4;
                if (attName.value != null)
                {
                  term = factory.makeListCons(editor_2.const26, factory.makeListCons(attName.value, (IStrategoList) editor_2.constCons9));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    if (attName$Str4.value == null)
                    {
                      attName$Str4.value = term;
                      break strings_ok4;
                    }
                    if (attName$Str4.value == term || attName$Str4.value.match(term))
                      break strings_ok4;
                  }
                }
              }
            }
          }
        }
      }
      // Report for a failed string step; if the report returns a term, the attempt still goes on
      // to s.
      term = strings_backtrack4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else if (failed.value != term && !failed.value.match(term))
        return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      CriticalLogExit failureReport = new CriticalLogExit();
      failureReport.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
        return null;
    }
    term = before_strings4;
    IStrategoTerm update_backtrack4 = term;
    IStrategoTerm update_input4 = term;
    // A failing s keeps the input and skips the Delete.
    term = s.invoke(context, term);
    if (term == null)
    {
      term = update_backtrack4;
    }
    else
    {
      term = update_input4;
      IStrategoTerm update_target = term;
      // With any string missing, this attempt returns null instead of falling through.
      if (id$Str4.value == null || cons$Str4.value == null || attName$Str4.value == null)
        return null;
      term = factory.makeAppl(editor_2._consDelete_1,
          new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(id$Str4.value,
          factory.makeListCons(cons$Str4.value,
          factory.makeListCons(attName$Str4.value, (IStrategoList) editor_2.constNil0))),
          (IStrategoList) editor_2.constNil0)});
      // A failing update makes the whole strategy fail.
      term = execute$Update_0_1.instance.invoke(context, update_target, term);
      if (term == null)
        return null;
    }
    after_update4 = term;
    IStrategoTerm atts_backtrack4 = term;
    atts_ok4:
    {
      if (object.value != null)
      {
        // The last read of the attribute values.
        term = get$Atts_0_1.instance.invoke(context, object.value, attName.value);
        if (term != null)
        {
          lifted527 valueToRow = new lifted527();
          valueToRow.d_121 = id$Str4;
          valueToRow.e_121 = cons$Str4;
          valueToRow.f_121 = attName$Str4;
          term = map_1_0.instance.invoke(context, term, valueToRow);
          if (term != null)
          {
            new_atts4 = term;
            break atts_ok4;
          }
        }
      }
      term = atts_backtrack4;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else if (failed.value != term && !failed.value.match(term))
        return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      CriticalLogExit failureReport = new CriticalLogExit();
      failureReport.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
        return null;
    }
    term = after_update4;
    after_atts4 = after_update4;
    update_result4 = term;
    term = after_atts4;
    // new_atts4 is null only when the attribute step failed but its report returned a term.
    if (new_atts4 != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{new_atts4, update_result4});
      return term;
    }
    // Reached only after that reported failure; null tells the caller that no attempt produced a
    // pair.
    return null;
  }
}
