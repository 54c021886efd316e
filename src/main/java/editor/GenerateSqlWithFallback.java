/*
 * Runs generate$Singular$Sql_1_4 and then generate$Plural$Sql_1_3 on the same input, using the
 * supplied strategy and values from the shared references. Each step's result is discarded and the
 * input is restored, so the method returns its input unchanged whenever both steps either succeed
 * or have their failure reported. When a step fails, the failed input is bound into a fresh
 * reference and the stack frame names are fetched. report_failure_1_0 is then called with a
 * handler that reads that reference. A null from the frame lookup or from the report makes the
 * whole call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class GenerateSqlWithFallback extends Strategy 
{ 
  /**
   * refA and refB go only to the singular step, refD only to the plural step, and refC and refE to
   * both.
   */
  TermReference refA;

  TermReference refB;

  TermReference refC;

  TermReference refD;

  TermReference refE;

  Strategy strategy;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm singularInput = null;
    IStrategoTerm pluralInput = null;

    {
      singularInput=term;
      IStrategoTerm singularFallback=term;
      IStrategoTerm singularResult = term;
      singularResult = generate$Singular$Sql_1_4.instance.invoke(context, singularResult, strategy, refC.value, refA.value, refB.value, refE.value);
      if (singularResult == null) {
        term = singularFallback;
        // Holds the failed input so the failure handler can read it through its nameRef.
        TermReference failedTermRef = new TermReference();
        if (failedTermRef.value == null)
		{
		  failedTermRef.value = term;
		}
		else if (failedTermRef.value != term && !failedTermRef.value.match(term))
	    {
          return null;
		}
        // report the failure together with the current stack frame names
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) return null;
        FirstThenMap failureHandler = new FirstThenMap();
        failureHandler.nameRef=failedTermRef;
        term = report_failure_1_0.instance.invoke(context, term, failureHandler);
        if(term == null) return null;
      } else { term = singularResult; }
      
      
      // Discard the singular result so the plural step sees the same input.
      term=singularInput;
      
    }

    {
      pluralInput=term;
      IStrategoTerm pluralFallback=term;
      IStrategoTerm pluralResult = term;
      pluralResult = generate$Plural$Sql_1_3.instance.invoke(context, pluralResult, strategy, refC.value, refD.value, refE.value);
      if (pluralResult == null) {
        term = pluralFallback;
        TermReference failedTermRef = new TermReference();
        if (failedTermRef.value == null)
		{
		  failedTermRef.value = term;
		}
		else if (failedTermRef.value != term && !failedTermRef.value.match(term))
	    {
          return null;
		}
        // report the failure together with the current stack frame names
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) return null;
        // Unlike the singular branch, this handler is a FlattenSubtypeStrategy rather than a
        // FirstThenMap.
        FlattenSubtypeStrategy failureHandler = new FlattenSubtypeStrategy();
        failureHandler.nameRef=failedTermRef;
        term = report_failure_1_0.instance.invoke(context, term, failureHandler);
        if(term == null) return null;
      } else { term = pluralResult; }
      
      
      term=pluralInput;
      
    }

    
    return term;
  }
}
