/*
 * Annotates the model once and then rewrites the input term top-down with a rule that can reach
 * the annotated model. annotate$Addresses_0_1 runs on model with editor_2.const110, and its result
 * is stored in annotatedModel. That TermReference is shared with the lifted854 rewriter, which
 * topdown_1_0 applies throughout the input. If annotation fails, a failure report is raised on the
 * input term. If that report returns, the rewrite still runs with annotatedModel unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("desugar_mmt_m3_0_1");
    // A TermReference is used so that lifted854 can read the value bound inside the block below.
    // It has to be set before topdown runs.
    final TermReference annotatedModel = new TermReference();
    IStrategoTerm current = null;
    IStrategoTerm original = null;
    IStrategoTerm modelTerm = null;
    current = term;
    original = term;
    modelTerm = model;
    term = annotate$Addresses_0_1.instance.invoke(context, modelTerm, editor_2.const110);
    // The do/while(false) serves as a block that break exits, and its condition is always true.
    if(term != null || true) do 
    {
      if(term != null)
      {
        // The first successful annotation binds the reference, and control then leaves for the
        // rewrite.
        if(annotatedModel.value == null)
        {
          annotatedModel.value = term;
          break;
        }
        if(annotatedModel.value == term || annotatedModel.value.match(term))
          break;
      }
      // Annotating failed: report the failure on the input term
      term = original;
      final TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else
      {
        if(failedTerm.value == term || failedTerm.value.match(term))
        {
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      // The current stack's frame names go to report_failure_1_0, with lifted853 holding the
      // failed input term.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted853 failureReporter = new lifted853();
        failureReporter.t_258 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureReporter);
        if(term != null)
        {
          break;
        }
      }
      context.popOnFailure();
      return null;
    } while(false);
    // The traversal starts from the original input, not from the model. The model is reached only
    // through rewriter.s_258.
    current = original;
    lifted854 rewriter = new lifted854();
    rewriter.s_258 = annotatedModel;
    // topdown fails as a whole if the rewriter fails on any subterm it visits, and the strategy
    // then returns null.
    current = topdown_1_0.instance.invoke(context, current, rewriter);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    term = current;
    context.popOnSuccess();
    return term;
  }

}
