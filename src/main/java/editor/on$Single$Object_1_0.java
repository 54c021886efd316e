/*
 * Transforms the content of a (content, table) pair and stores the result in the table, keyed by
 * the transformed object's id. The call succeeds only when the input is a 2-tuple,
 * transformSingleObject succeeds, get$Object$Id_0_0 yields an id and hashtable_put_0_2 succeeds.
 * Whatever hashtable_put_0_2 returns is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Single$Object_1_0 extends Strategy
{
  public static on$Single$Object_1_0 instance = new on$Single$Object_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformSingleObject)
  {
    context.push("onSingleObject_1_0");
    IStrategoTerm content = null;
    IStrategoTerm table = null;
    IStrategoTerm transformed = null;
    IStrategoTerm object = null;
    IStrategoTerm targetTable = null;
    object = term;
    IStrategoTerm tmp = term;
    l2: {
      // A non-pair input, or a pair whose content the transformation rejects, falls through to the
      // failure report.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        content = term.getSubterm(0);
        table = term.getSubterm(1);
        term = transformSingleObject.invoke(context, content);
        if (term != null) {
          transformed = term;
          break l2;
        }
      }
      term = tmp;
      TermReference seen = new TermReference();
      if (seen.value == null) {
        seen.value = term;
      }
      else
      if (seen.value != term && !seen.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      // The frame names of the current stack trace are passed to report_failure_1_0, with
      // LogFailureG holding the failed input.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      LogFailureG stackToMessage = new LogFailureG();
      stackToMessage.name = seen;
      term = report_failure_1_0.instance.invoke(context, term, stackToMessage);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = object;
    // table stays null for a non-pair input, and transformed stays null when the transformation
    // failed, so both report paths end at the failure exit.
    if (table != null) {
      term = table;
      targetTable = table;
      if (transformed != null) {
        // store the transformed object in the table under its id
        term = get$Object$Id_0_0.instance.invoke(context, transformed);
        if (term != null) {
          term = hashtable_put_0_2.instance.invoke(context, targetTable, term, transformed);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
