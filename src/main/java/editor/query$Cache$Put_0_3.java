package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Stores a cached entry under the dynamic rule const321 and returns the input unchanged.
 */
public class query$Cache$Put_0_3 extends Strategy 
{ 
   public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2) 
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("queryCachePut_0_3");
      IStrategoTerm term = null;
      IStrategoTerm term_2 = null;
      IStrategoTerm result = null;
      result = original;
      IStrategoTerm saved = original;
      IStrategoTerm type_name_2 = null;
      IStrategoTerm type_name = null;
      IStrategoTerm rule_name = null;
      IStrategoTerm rule_tuple = null;
      IStrategoTerm type_name_3 = null;
      IStrategoTerm scope = null;
      IStrategoTerm scope_2 = null;
      term_2 = original;
      term = type$Name_0_0.instance.invoke(context, arg2);
      if(term != null)
      {
         type_name = term;
         type_name_2 = term;
         type_name_3 = term;
         rule_name = editor_2.const321;
         scope = type_name_3;
         // The key is (type name, arg0, arg1), carrying the annotations taken from constCons24.
         term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{type_name, arg0, arg1}), Term.checkListAnnos(termFactory, editor_2.constCons24));
         rule_tuple = term;
         scope_2 = scope;
         // The value is (const322, input).
         term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const322, term_2});
         // The type name is the current term of this call; const321, the key and the value are its
         // three arguments.
         term = dr_set_rule_0_3.instance.invoke(context, scope_2, rule_name, rule_tuple, term);
         if(term != null)
         {
            term = type_name_2;
            term = result;
            context.popOnSuccess();
            return term;
         }
      }
      // Storing failed: report the failure with the current stack trace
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
      lifted1220 failureReport = new lifted1220();
      failureReport.o_446 = stack_ref;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      // A successful report lets this method succeed with the input. Callers therefore cannot tell
      // a stored entry from a reported failure.
      term = result;
      context.popOnSuccess();
      return term;
   } 
}
