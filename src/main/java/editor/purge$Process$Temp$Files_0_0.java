package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Drops the temp-file entries recorded under the current process id and returns the input
 * unchanged. On failure it reports a stack trace, and if that report also fails it runs the whole
 * sequence once more with the same strategies, lifted995 and lifted996.
 */
public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
   public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm original) 
   { 
      // Every return below pairs this push with popOnSuccess or popOnFailure. A return without a
      // pop would leave this frame on the context stack.
      context.push("purgeProcessTempFiles_0_0");
      IStrategoTerm term = null;
      IStrategoTerm term_2 = null;
      term_2 = original;
      IStrategoTerm saved = original;
      IStrategoTerm pid_res = null;
      IStrategoTerm temp_files_list = null;
      IStrategoTerm pid = null;
      IStrategoTerm rule_keys = null;
      term = get_pid_0_0.instance.invoke(context, original);
      if(term != null)
      {
         pid_res = term;
         pid = term;
         term = pid_res;
         term = $Temp$File$Cache_0_0.instance.invoke(context, term);
         // A failing cache lookup counts as no files. An empty list is then purged, so the first
         // attempt can still succeed.
         if(term == null)
            term = editor_2.constNil0;
         term = map_1_0.instance.invoke(context, term, lifted995.instance);
         if(term != null)
         {
            temp_files_list = term;
            rule_keys = term;
            term = rule_keys;
            // The mapped list is the current term here; const178 and the pid are the two rule
            // arguments.
            term = dr_undefine_rule_0_2.instance.invoke(context, term, editor_2.const178, pid);
            if(term != null)
            {
               term = temp_files_list;
               // The purge result is discarded, so success always yields the original input.
               term = term_2;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Purging failed: report the failure with the current stack trace
      term = saved;
      TermReference stack_ref = new TermReference();
      block:
      {
         // stack_ref is new and empty here, so it is bound to the input. lifted996 reads that term
         // through the shared reference.
         if(stack_ref.value == null)
            stack_ref.value = term;
         else
         if(stack_ref.value != term && !stack_ref.value.match(term))
            break block;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term != null)
         {
            lifted996 reportFailure = new lifted996();
            reportFailure.v_353 = stack_ref;
            term = report_failure_1_0.instance.invoke(context, term, reportFailure);
            if(term != null)
            {
               // A report that returns a term counts as handled, and the input is returned.
               term = term_2;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // This point is reached only when both the purge and its report failed. The second attempt
      // restarts from the original input with lifted995 and lifted996, and any failure in it is
      // final.
      term = original;
      term_2 = term;
      IStrategoTerm saved_2 = term;
      IStrategoTerm pid_res_2 = null;
      IStrategoTerm pid_2 = null;
      IStrategoTerm temp_files_list_2 = null;
      IStrategoTerm rule_keys_2 = null;
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null)
      {
         pid_res_2 = term;
         pid_2 = term;
         term = pid_res_2;
         term = $Temp$File$Cache_0_0.instance.invoke(context, term);
         if(term == null)
            term = editor_2.constNil0;
         term = map_1_0.instance.invoke(context, term, lifted995.instance);
         if(term != null)
         {
            temp_files_list_2 = term;
            rule_keys_2 = term;
            term = rule_keys_2;
            term = dr_undefine_rule_0_2.instance.invoke(context, term, editor_2.const178, pid_2);
            if(term != null)
            {
               term = temp_files_list_2;
               term = term_2;
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = saved_2;
      TermReference stack_ref_2 = new TermReference();
      if(stack_ref_2.value == null)
         stack_ref_2.value = term;
      else
      if(stack_ref_2.value != term && !stack_ref_2.value.match(term))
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
      lifted996 reportFailure = new lifted996();
      reportFailure.v_353 = stack_ref_2;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = term_2;
      context.popOnSuccess();
      return term;
   } 
}
