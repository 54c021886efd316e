/*
 * Adds address annotations to an application term and to its arguments. The constructor and
 * argument list are split off with SSL primitives. The arguments are annotated by
 * annotate$List$Addresses$No$Ext_0_2 under the same path, and the term is rebuilt from the
 * original constructor and the annotated arguments. The rebuilt term gets an address term, built
 * from s_cuid and term_apath, placed before the input's own annotations. If any step fails, the
 * failure is reported with the stack frame names and the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 

  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm term_apath, IStrategoTerm s_cuid)
  {
    ITermFactory term_factory = context.getFactory();
    IStrategoTerm term = null;
    IStrategoTerm term_19 = null;
    IStrategoTerm term_8 = null;
    IStrategoTerm term_29 = null;
    IStrategoTerm term_16 = null;
    IStrategoTerm term_34 = null;
    IStrategoTerm list = null;
    
    
    
    TermReference error$expected;
    
    context.push("annotateConstructorAddressesNoExt_0_2");
    {
       {
          IStrategoTerm constructor_in = null;
          constructor_in = term_input;
          // term_19 holds the constructor and term_8 the argument list; both are reused after the
          // labelled block below.
          term = context.invokePrimitive("SSL_get_constructor", term_input, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor_in});
       }
       term_19 = term;
       {
          IStrategoTerm get_subterms_3_res = null;
          IStrategoTerm in = term_input;
          get_subterms_3_res = context.invokePrimitive("SSL_get_arguments", in, Term.NO_STRATEGIES, new IStrategoTerm[] {in});
          term = get_subterms_3_res;
       }
       term_8 = term;
    }
    term = term_input;
    annotate:
    {
       IStrategoTerm annotated = null;
       
       
       // The whole path is handed on; the list strategy combines it with each argument's position.
       term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, term_8, term_apath, s_cuid);
       if(term != null)
       {
          term_29 = term;
          
          annotated = term;
          // The new annotation list starts from the input term's own annotations.
          term = get_annos_0_0.instance.invoke(context, term_input);
          if(term != null)
          {
             term_16 = term;
             
             IStrategoList anno_tail = Term.checkListTail(term_16);
             if(anno_tail != null)
             {
                IStrategoTerm address = null;
                // SSL_mkterm builds a term from s_cuid and the one-element list [term_apath]; for
                // example, cuid c and path p give c(p).
                address = context.invokePrimitive("SSL_mkterm", annotated, Term.NO_STRATEGIES, new IStrategoTerm[] {s_cuid, term_factory.makeListCons(term_apath, (IStrategoList) editor_2.constNil0)});
                if(address != null)
                {
                   // term_34 is [address | original annotations]; for f(a, b){x} with path p and
                   // cuid c the final term is f(a', b'){c(p), x}.
                   term_34 = term_factory.makeListCons(address, anno_tail);
                   break annotate;
                }
             }
          }
       }
       // annotating the arguments failed: report the failure with the current stack trace
       term = term_input;
       // A fresh TermReference has a null value, so the input term is always recorded as the
       // expected term passed to the reporter.
       error$expected = new TermReference();
       if(error$expected.value == null)
          error$expected.value = term;
       else
          if(error$expected.value != term && !error$expected.value.match(term))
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
       lifted850 report = new lifted850();
       report.f_258 = error$expected;
       term = report_failure_1_0.instance.invoke(context, term, report);
       if(term == null)
       {
          context.popOnFailure();
          return null;
       }
    }
    term = term_input;
    // Even if the report succeeds, a missing argument list or address list leaves the result
    // unset, so the strategy fails here.
    if(term_29 == null)
    {
       context.popOnFailure();
       return null;
    }
    if(term_34 == null)
    {
       context.popOnFailure();
       return null;
    }
    
    // Uses the constructor taken at entry, so f(a, b) is rebuilt as f(a', b') around the annotated
    // arguments.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term_19, term_29});
    list = term;
    if(list == null)
    {
       context.popOnFailure();
       return null;
    }
    
    // The rebuilt term carries the address first, followed by the input term's own annotations.
    term = term_factory.annotateTerm(list, Term.checkListAnnos(term_factory, term_34));
    context.popOnSuccess();
    return term;
  }
}
