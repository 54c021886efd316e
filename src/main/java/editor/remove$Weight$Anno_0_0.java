/*
 * Filters the third subterm of a Transformation term with lifted1155 and rebuilds the term with
 * the same first two subterms; any other term fails. When the filter fails, the input is bound to
 * a reference, the stack-trace frame names are fetched, and report_failure_1_0 runs with
 * CriticalLogExit, which reads the input through message; no Transformation is built in that case.
 * The whole sequence runs once and then a second time from the input, and the second run returns
 * null wherever the first fell through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");

    IStrategoTerm original = term;
    // Non-application terms get a null constructor, so they fail at the Transformation check.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm from1 = null;
      IStrategoTerm to1 = null;
      IStrategoTerm annos1 = null;
      IStrategoTerm annosFiltered1 = null;
      IStrategoTerm transformation1 = null;
    
      from1 = term.getSubterm(0);
      to1 = term.getSubterm(1);
      annos1 = term.getSubterm(2);
      transformation1 = term;
      // filter_1_0 keeps the elements for which lifted1155 succeeds, and fails on a non-list third
      // subterm.
      term = filter_1_0.instance.invoke(context, annos1, lifted1155.instance);

      makeresult_1:
      {
        // on failure, report it together with the current stack frames
        if(term == null)
        {
          term = original;

          // failedRef is new here, so it always binds to the input, and it reaches the reporter
          // through the reporter's message field.
          TermReference failedRef = new TermReference();
          if(failedRef.value == null)
          {
            failedRef.value = term;
          } else if(failedRef.value != term && !failedRef.value.match(term))
          {
            break makeresult_1;
          }
    
          // SSL_stacktrace_get_all_frame_names runs with no arguments, and its result becomes the
          // term passed to report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break makeresult_1;
          }
          CriticalLogExit reportFailure = new CriticalLogExit();
          reportFailure.message = failedRef;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);

          if(term == null)
          {
            break makeresult_1;
          }
        } else
        {
          annosFiltered1 = term;
        }

        term = transformation1;
        // annosFiltered1 stays null on the reporting path, so even a non-null report result skips
        // the rebuild and leaves the block.
        if(annosFiltered1 != null)
        {
          term = termFactory.makeAppl(editor_2._consTransformation_3
                                     ,new IStrategoTerm[] {from1
                                                          ,to1
                                                          ,annosFiltered1});
          context.popOnSuccess();
          return term;
        }
      }
      // Restores the input for the second attempt.
      term = original;
    }

    // The second attempt repeats lifted1155 and CriticalLogExit on the same shape, and any other
    // constructor fails here.
    if(constructor != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm from2 = null;
    IStrategoTerm to2 = null;
    IStrategoTerm annos2 = null;
    IStrategoTerm annosFiltered2 = null;
    IStrategoTerm transformation2 = null;
    
    from2 = term.getSubterm(0);
    to2 = term.getSubterm(1);
    annos2 = term.getSubterm(2);
    transformation2 = term;
    IStrategoTerm retry = term;
    // retry keeps the Transformation term, so the reporting path below binds the input and not the
    // third subterm.
    term = filter_1_0.instance.invoke(context, annos2, lifted1155.instance);

    if(term == null)
    {
      term = retry;

      TermReference failedRef = new TermReference();
      if(failedRef.value == null)
      {
        failedRef.value = term;
      } else if(failedRef.value != term && !failedRef.value.match(term))
      {
        context.popOnFailure();
        return null;
      }

      // A failing frame-name lookup or report ends the call with null.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      CriticalLogExit reportFailure = new CriticalLogExit();
      reportFailure.message = failedRef;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);

      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    } else
    {
      annosFiltered2 = term;
    }

    term = transformation2;
    // annosFiltered2 is null only after the reporting path, so the call fails once the failure has
    // been reported.
    if(annosFiltered2 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Example: Transformation(f, t, [w, x]), with lifted1155 failing on w and returning x
    // unchanged, gives Transformation(f, t, [x]).
    term = termFactory.makeAppl(editor_2._consTransformation_3
                               ,new IStrategoTerm[] {from2
                                                    ,to2
                                                    ,annosFiltered2});
    context.popOnSuccess();
    return term;
  }
}
