package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Looks up a cached result keyed by the type name of arg1, arg0 and the input term. It fails when
 * no entry matches or arg1 has no type name.
 */
public class query$Cache$Get_0_2 extends Strategy 
{ 
   public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm arg0, IStrategoTerm arg1) 
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("queryCacheGet_0_2");
      IStrategoTerm term_2 = null;
      IStrategoTerm result = null;
      IStrategoTerm term = null;
      term_2 = original;
      term = original;
      IStrategoTerm saved = original;
      term = type$Name_0_0.instance.invoke(context, arg1);
      if(term == null)
      {
         // No type name: report the failure with the current stack trace
         term = saved;
         TermReference stack_ref = new TermReference();
         if(stack_ref.value == null)
            stack_ref.value = term;
         else
         if(stack_ref.value != term && !stack_ref.value.match(term))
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
         lifted1221 failureReport = new lifted1221();
         failureReport.e_447 = stack_ref;
         term = report_failure_1_0.instance.invoke(context, term, failureReport);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      } else
      {
         result = term;
      }
      term = term_2;
      // After a reported failure result is still null, so a missing type name always ends in
      // failure, even when the report succeeds.
      if(result != null)
      {
         // The key tuple is ordered (type name, arg0, input).
         term = termFactory.makeTuple(new IStrategoTerm[]{result, arg0, term_2});
         term = $Query$Cache_0_0.instance.invoke(context, term);
         if(term != null)
         {
            context.popOnSuccess();
            return term;
         }
      }
      context.popOnFailure();
      return null;
   } 
}
