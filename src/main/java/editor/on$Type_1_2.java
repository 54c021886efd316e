/*
 * Applies on$Type through a chain of fallbacks and returns the first result that succeeds. It
 * first calls on$Type_2_2 with _Id four times, each from the saved input, and then maps lifted726
 * over the input. Next it derives a type name from the first term argument and runs $Model_1_0
 * with lifted729. Last, it calls on$Type_2_2 once more, and if that fails the whole strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy on$Type, IStrategoTerm on$Type_0, IStrategoTerm on$Type_1)
  {
    // Both term arguments are boxed so the lifted wrappers can read them; their values are also
    // passed directly to on$Type_2_2.
    TermReference on$Type_2 = new TermReference(on$Type_0);
    TermReference on$Type_3 = new TermReference(on$Type_1);
    context.push("onType_1_2");
    IStrategoTerm tmp_283 = term;
    term = on$Type_2_2.instance.invoke(context, term, on$Type, _Id.instance, on$Type_2.value, on$Type_3.value);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_283;
    term = on$Type_2_2.instance.invoke(context, term, on$Type, _Id.instance, on$Type_2.value, on$Type_3.value);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_283;
    term = on$Type_2_2.instance.invoke(context, term, on$Type, _Id.instance, on$Type_2.value, on$Type_3.value);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_283;
    term = on$Type_2_2.instance.invoke(context, term, on$Type, _Id.instance, on$Type_2.value, on$Type_3.value);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_283;
    // map_1_0 needs a list input and fails if lifted726 fails on any element, which moves control
    // on to the type-name path.
    lifted726 mapType = new lifted726();
    mapType.inner = on$Type;
    mapType.left = on$Type_2;
    mapType.right = on$Type_3;
    term = map_1_0.instance.invoke(context, term, mapType);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_283;
    TermReference typeName = new TermReference();
    TermReference unboundFirst = new TermReference();
    TermReference unboundSecond = new TermReference();
    IStrategoTerm current = term;
    l6: {
      l7: {
        // A null first term argument, or a failing type$Name_0_0, skips the binding and goes to
        // the failure report.
        if (on$Type_2.value != null) {
          term = type$Name_0_0.instance.invoke(context, on$Type_2.value);
          if (term != null) {
            // The first name found is bound; a value that is already bound must equal or match the
            // new name.
            if (typeName.value == null) {
              typeName.value = term;
              break l7;
            }
            if (typeName.value == term || typeName.value.match(term)) break l7;
          }
        }
        term = current;
        TermReference seen = new TermReference();
        if (seen.value == null) {
          seen.value = term;
        }
        else
        if (seen.value != term && !seen.value.match(term)) break l6;
        // On the report path, the stack frame names are reported through lifted728 together with
        // the input; if either step fails, control jumps to the last fallback.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) break l6;
        lifted728 stackToMessage = new lifted728();
        stackToMessage.failure = seen;
        term = report_failure_1_0.instance.invoke(context, term, stackToMessage);
        if (term == null) break l6;
      }
      term = current;
      // The wrapper gets on$Type, the type name, the second term argument and two references
      // created above with no value; $Model_1_0 runs it on the input.
      lifted729 typeTransform = new lifted729();
      typeTransform.inner = on$Type;
      typeTransform.subject = unboundFirst;
      typeTransform.result = unboundSecond;
      typeTransform.bundle = typeName;
      typeTransform.candidate = on$Type_3;
      term = $Model_1_0.instance.invoke(context, term, typeTransform);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // Last fallback, run on the saved input after the type-name path fails; its result decides the
    // outcome.
    term = on$Type_2_2.instance.invoke(context, tmp_283, on$Type, _Id.instance, on$Type_2.value, on$Type_3.value);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
