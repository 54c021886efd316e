package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Turns a query into a string. A string passes through unchanged, a list of strings is
 * concatenated, and Insert and Delete terms are rendered from their single subterm; anything else
 * fails.
 */
public class query$To$String_0_0 extends Strategy 
{ 
   public static query$To$String_0_0 instance = new query$To$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm original) 
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("queryToString_0_0");
      IStrategoTerm term = original;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
         term = original;
         IStrategoTerm list_input = term;
         term = is_list_0_0.instance.invoke(context, term);
         // A list holding a non-string makes the concat fail. The input is then matched as Insert
         // or Delete instead.
         if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
         {
            term = list_input;
            IStrategoTerm query = term;
            // Non-application terms get a null constructor and match neither case.
            IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            // Constructors are compared by identity, so the term must be built with the shared
            // editor_2 constructor instances.
            if(cons == editor_2._consInsert_1)
            {
               IStrategoTerm that = null;
               IStrategoTerm parts = null;
               that = term.getSubterm(0);
               // make$Comma$Separated$Tuple renders each row of the Insert subterm. If any row fails,
               // the Insert case fails as a whole.
               term = map_1_0.instance.invoke(context, that, make$Comma$Separated$Tuple_0_0.instance);
               if(term != null)
               {
                  parts = term;
                  // The rendered parts are interleaved with const23 and concatenated into one
                  // string.
                  term = interleave_0_1.instance.invoke(context, parts, editor_2.const23);
                  if(term != null)
                  {
                     term = concat_strings_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        // Builds the list [const269, joined, then the elements of constCons13].
                        // Concatenating it gives const269, then the joined text, then the strings
                        // of constCons13.
                        term = termFactory.makeListCons(editor_2.const269, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           context.popOnSuccess();
                           return term;
                        }
                     }
                  }
               }
               // On any Insert failure the original query is restored. An Insert term cannot match
               // Delete, so it drops through to the retry.
               term = query;
            }
            if(cons == editor_2._consDelete_1)
            {
               IStrategoTerm that_2 = null;
               IStrategoTerm joined = null;
               IStrategoTerm delete_term = null;
               that_2 = term.getSubterm(0);
               delete_term = term;
               IStrategoTerm saved = term;
               IStrategoTerm parts_2 = null;
               term = map_1_0.instance.invoke(context, that_2, lifted1092.instance);
               block:
               {
                  block2:
                  {
                     if(term != null)
                     {
                        parts_2 = term;
                        term = interleave_0_1.instance.invoke(context, parts_2, editor_2.const58);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              joined = term;
                              break block2;
                           }
                        }
                     }
                     // Joining failed: report the failure with the current stack trace
                     term = saved;
                     TermReference stack_ref = new TermReference();
                     if(stack_ref.value == null)
                        stack_ref.value = term;
                     else
                     if(stack_ref.value != term && !stack_ref.value.match(term))
                        break block;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if(term == null)
                        break block;
                     lifted1093 failureReport = new lifted1093();
                     failureReport.f_383 = stack_ref;
                     term = report_failure_1_0.instance.invoke(context, term, failureReport);
                     if(term == null)
                        break block;
                  }
                  term = delete_term;
                  // A successful report still leaves joined null, so the Delete case falls through
                  // to the retry.
                  if(joined != null)
                  {
                     // This has the same layout as Insert, but with const274 in front.
                     term = termFactory.makeListCons(editor_2.const274, termFactory.makeListCons(joined, (IStrategoList)editor_2.constCons13));
                     term = concat_strings_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
               term = query;
            }
            // The retry runs the whole matching again on the original query, using lifted1092 and
            // lifted1093. A failure in this round is final.
            IStrategoTerm string_input_2 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = string_input_2;
               IStrategoTerm list_input_2 = term;
               term = is_list_0_0.instance.invoke(context, term);
               if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
               {
                  term = list_input_2;
                  IStrategoTerm query_2 = term;
                  IStrategoConstructor cons_2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
                  if(cons_2 == editor_2._consInsert_1)
                  {
                     IStrategoTerm that_3 = null;
                     IStrategoTerm parts_3 = null;
                     that_3 = term.getSubterm(0);
                     term = map_1_0.instance.invoke(context, that_3, make$Comma$Separated$Tuple_0_0.instance);
                     if(term != null)
                     {
                        parts_3 = term;
                        term = interleave_0_1.instance.invoke(context, parts_3, editor_2.const23);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              term = termFactory.makeListCons(editor_2.const269, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                     term = query_2;
                  }
                  // Any other constructor fails here.
                  if(cons_2 != editor_2._consDelete_1)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  IStrategoTerm that_4 = null;
                  IStrategoTerm joined_2 = null;
                  IStrategoTerm delete_term_2 = null;
                  that_4 = term.getSubterm(0);
                  delete_term_2 = term;
                  IStrategoTerm saved_2 = term;
                  IStrategoTerm parts_4 = null;
                  term = map_1_0.instance.invoke(context, that_4, lifted1092.instance);
                  block3:
                  {
                     if(term != null)
                     {
                        parts_4 = term;
                        term = interleave_0_1.instance.invoke(context, parts_4, editor_2.const58);
                        if(term != null)
                        {
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              joined_2 = term;
                              break block3;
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
                     lifted1093 failureReport = new lifted1093();
                     failureReport.f_383 = stack_ref_2;
                     term = report_failure_1_0.instance.invoke(context, term, failureReport);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                  }
                  term = delete_term_2;
                  // A reported failure leaves joined_2 null, so Delete fails here even when the
                  // report succeeded.
                  if(joined_2 == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
                  term = termFactory.makeListCons(editor_2.const274, termFactory.makeListCons(joined_2, (IStrategoList)editor_2.constCons13));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   } 
}
