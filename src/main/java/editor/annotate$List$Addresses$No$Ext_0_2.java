/*
 * Annotates a list and each of its elements with addresses. Element positions are counted from one
 * and combined with the parent path by lifted847. Each element is then paired with its path and
 * processed by lifted848 through zip_1_0. The resulting list gets an address term built from
 * s_cuid and s_apath ahead of its own annotations. An empty list only receives that address
 * through add_anno_0_1, a non-list fails, and a failure in the element chain is reported with the
 * stack frame names before returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 

  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm s_apath, IStrategoTerm s_cuid)
  {
    ITermFactory term_factory = context.getFactory();
    // Path and cuid are wrapped in TermReferences so the lifted helper objects can read them
    // through their fields.
    TermReference s_apath_ = new TermReference(s_apath);
    TermReference s_cuid_ = new TermReference(s_cuid);
    IStrategoTerm term = null;
    IStrategoTerm term_5 = null;
    IStrategoTerm list = null;
    IStrategoTerm list_2 = null;
    IStrategoTerm list_anno = null;
    IStrategoTerm term_21 = null;
    IStrategoTerm term_36 = null;
    IStrategoList list_tail = null;
    
    
    
    
    TermReference error$expected;
    
    context.push("annotateListAddressesNoExt_0_2");
    term = term_input;
    // an empty list only gets the address annotation
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
       list_anno = term;
       // The address is made by SSL_mkterm from s_cuid and the one-element list [s_apath]; for
       // example, cuid c and path p give c(p).
       term_5 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {s_cuid_.value, term_factory.makeListCons(s_apath_.value, (IStrategoList) editor_2.constNil0)});
       if(term_5 != null)
       {
          // add_anno_0_1 is applied to the empty list with the address as its argument.
          term_5 = add_anno_0_1.instance.invoke(context, list_anno, term_5);
          if(term_5 != null)
          {
             context.popOnSuccess();
             return term_5;
          }
       }
    }
    term = term_input;
    // Rejects non-lists, and also an empty list whose annotation above failed.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
       context.popOnFailure();
       return null;
    }
    list_2 = term;
    annotate:
    {
       // number the elements 1..n and annotate each element with its address
       term_21 = length_0_0.instance.invoke(context, list_2);
       if(term_21 != null)
       {
          // The pair (n, editor_2.const1) makes copy_0_0 build a list of n copies of that
          // constant.
          term_21 = term_factory.makeTuple(new IStrategoTerm [] {term_21, editor_2.const1});
          term_21 = copy_0_0.instance.invoke(context, term_21);
          if(term_21 != null)
          {
             // number_1_0 pairs each copy with its index and snd_0_0 keeps only the index, so the
             // copied values themselves are dropped.
             term_21 = number_1_0.instance.invoke(context, term_21, snd_0_0.instance);
             if(term_21 != null)
             {
                // Shifts each index up by one, so a three-element list ends with positions 1, 2
                // and 3.
                term_21 = map_1_0.instance.invoke(context, term_21, inc_0_0.instance);
                if(term_21 != null)
                {
                   lifted847 address_paths = new lifted847();
                   address_paths.r_573 = s_apath_;
                   term_21 = map_1_0.instance.invoke(context, term_21, address_paths);
                   if(term_21 != null)
                   {
                      term_21 = term_factory.makeTuple(new IStrategoTerm [] {list_2, term_21});
                      lifted848 address_elements = new lifted848();
                      address_elements.s_573 = s_cuid_;
                      // Both lists have n elements, so zip_1_0 pairs every element with the path
                      // built for its position.
                      term_21 = zip_1_0.instance.invoke(context, term_21, address_elements);
                      if(term_21 != null)
                      {
                         list = term_21;
                         term_21 = get_annos_0_0.instance.invoke(context, list_2);
                         if(term_21 != null)
                         {
                            list_tail = Term.checkListTail(term_21);
                            if(list_tail != null)
                            {
                               // The list's own address uses the unchanged parent path, while its
                               // elements use the paths produced by lifted847.
                               term_21 = context.invokePrimitive("SSL_mkterm", list, Term.NO_STRATEGIES, new IStrategoTerm[] {s_cuid_.value, term_factory.makeListCons(s_apath_.value, (IStrategoList) editor_2.constNil0)});
                               if(term_21 != null)
                               {
                                  term_36 = term_factory.makeListCons(term_21, list_tail);
                                  break annotate;
                               }
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       // annotating the list failed: report the failure with the current stack trace
       term = term_input;
       // A fresh TermReference has a null value, so the input list is recorded as the expected
       // term for the reporter.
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
       lifted849 report = new lifted849();
       report.b_257 = error$expected;
       term = report_failure_1_0.instance.invoke(context, term, report);
       if(term == null)
       {
          context.popOnFailure();
          return null;
       }
    }
    term = term_input;
    // list can be set while term_36 is not, for example when get_annos_0_0 or SSL_mkterm fails;
    // both are required.
    if(list == null || term_36 == null)
    {
       context.popOnFailure();
       return null;
    }
    
    context.popOnSuccess();
    // Example: [a, b]{x} under path p with cuid c becomes the zipped elements annotated {c(p), x}.
    return term_factory.annotateTerm(list, Term.checkListAnnos(term_factory, term_36));
  }
}
