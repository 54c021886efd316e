/*
 * Looks up the location a path points to in a document. A path not built with _consAPath_1 is
 * first wrapped in one, and the strategy calls itself on the wrapped form; that form already has
 * the constructor, so the nested call does not wrap again. Evaluation runs apath_eval on the
 * document and keeps the first result, falls back to errf with the path and document, and
 * otherwise reports the failure. If no location is found, the whole procedure runs a second time
 * from the original input, and only a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm wrapDocument = null;
    term = path;
    IStrategoTerm pathInput = term;
    // a path that is not an APath yet is wrapped in one
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      term = pathInput;
      wrapDocument = input;
      term = factory.makeAppl(editor_2._consAPath_1, path);
      // If the wrapped call fails, control falls through and the unwrapped path is evaluated as
      // given.
      term = invoke(context, wrapDocument, term);
      if(term != null)
      {
        context.popOnSuccess(); return term;
      }
    }
    term = input;
    IStrategoTerm evalInput = term;
    IStrategoTerm document = null;
    IStrategoTerm location = null;
    IStrategoTerm evalPath = null;
    document = term;
    term = path;
    evalPath = path;
    IStrategoTerm evalPathInput = term;
    term = apath_eval_0_1.instance.invoke(context, document, path);
    evaluate:
    {
      found:
      {
        if(term != null)
        {
          // getfirst_1_0 with _Id picks the first element of the result list, so an empty result
          // list fails here and moves on to errf.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null)
          {
            location = term;
            break found;
          }
          IStrategoTerm errorArgs = null;
          // errf receives the pair (path, document) together with editor_2.const303; any non-null
          // return is used as the location.
          term = factory.makeTuple(path, document);
          errorArgs = term;
          term = errf_0_1.instance.invoke(context, errorArgs, editor_2.const303);
          if(term != null)
          {
            location = term;
            break found;
          }
        }
        // report the failure together with the current stack trace
        term = evalPathInput;
        // failedTerm is fresh, so it always binds the path here and is handed to lifted1177
        // through p_422 for report_failure.
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
          failedTerm.value = term;
        else if(failedTerm.value != term && !failedTerm.value.match(term))
          break evaluate;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break evaluate;
        lifted1177 reportFailure = new lifted1177();
        reportFailure.p_422 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if(term == null)
          break evaluate;
      }
      // Even when the report succeeds, location is still null on this route, so control leaves the
      // evaluate block and goes on to the second pass.
      term = evalPath;
      if(location != null)
      {
        term = location;
        context.popOnSuccess(); return term;
      }
    }
    // Second pass, reached whenever the first produced no location. It repeats the wrapping check,
    // the evaluation and the errf fallback, so a lookup that keeps failing goes through
    // report_failure once in each pass.
    term = evalInput;
    IStrategoTerm retryInput = term;
    IStrategoTerm retryWrapDocument = null;
    term = path;
    IStrategoTerm retryPathInput = term;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      term = retryPathInput;
      retryWrapDocument = retryInput;
      term = factory.makeAppl(editor_2._consAPath_1, path);
      term = invoke(context, retryWrapDocument, term);
      if(term != null)
      {
        context.popOnSuccess(); return term;
      }
    }
    term = retryInput;
    IStrategoTerm retryDocument = null;
    IStrategoTerm retryLocation = null;
    IStrategoTerm retryPath = null;
    retryDocument = term;
    term = path;
    retryPath = path;
    IStrategoTerm retryPathTerm = term;
    term = apath_eval_0_1.instance.invoke(context, retryDocument, path);
    retryFound:
    {
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          retryLocation = term;
          break retryFound;
        }
        IStrategoTerm retryErrorArgs = null;
        term = factory.makeTuple(path, retryDocument);
        retryErrorArgs = term;
        term = errf_0_1.instance.invoke(context, retryErrorArgs, editor_2.const303);
        if(term != null)
        {
          retryLocation = term;
          break retryFound;
        }
      }
      term = retryPathTerm;
      TermReference retryFailedTerm = new TermReference();
      if(retryFailedTerm.value == null)
        retryFailedTerm.value = term;
      else if(retryFailedTerm.value != term && !retryFailedTerm.value.match(term))
      {
        context.popOnFailure(); return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) { context.popOnFailure(); return null; }
    
      lifted1177 retryReportFailure = new lifted1177();
      retryReportFailure.p_422 = retryFailedTerm;
      term = report_failure_1_0.instance.invoke(context, term, retryReportFailure);
      if(term == null) { context.popOnFailure(); return null; }
    }
    term = retryPath;
    // A completed report leaves retryLocation null, so this pass ends in failure too.
    if(retryLocation == null) { context.popOnFailure(); return null; }
  
    term = retryLocation;
    context.popOnSuccess(); return term;
  }
}
