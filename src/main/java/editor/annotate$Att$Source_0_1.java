/*
 * Rewrites each element of a list through $Att_3_0, passing it a PrependSourceTypeName that holds
 * the given name, and rebuilds the list in the same order. It recurses on the tail, so the empty
 * list ends the recursion and returns editor_2.constNil0. Any element that fails, or a non-list
 * input, fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 

  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm s_name)
  {
    ITermFactory term_factory = context.getFactory();
    // The name is wrapped in a TermReference so the PrependSourceTypeName instance can read it
    // through its name field.
    TermReference s_name_ = new TermReference(s_name);
    IStrategoTerm term = null;
    IStrategoTerm list = null;
    IStrategoTerm list_2 = null;
    IStrategoTerm list_anno = null;
    IStrategoTerm term_8 = null;
    IStrategoList list_anno_ = null;
    IStrategoTerm term_9 = null;
    IStrategoTerm term_10 = null;
    IStrategoList list_tail = null;
    
    context.push("annotateAttSource_0_1");
    term = term_input;
      {
        
        
        // Non-list input also enters this branch and is rejected by the next test; only the empty
        // list takes the else branch.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
           term = term_input;
           list = null;
           list_2 = null;
           term_10 = null;
           list_anno = null;
           term_9 = null;
           list_tail = null;
           
           
           if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
           
              list_anno_ = (IStrategoList)term;
           }
           else {
              context.popOnFailure();
              return null;
           }
           list = ((IStrategoList)list_anno_).head();
           list_2 = ((IStrategoList)list_anno_).tail();
           term_8 = term;
           {
              IStrategoList anno_result = null;
              // The annotations of the current list cell are saved so the rebuilt cell can carry
              // them again.
              anno_result = (IStrategoList)term_8.getAnnotations();
              list_anno = anno_result;
              term_9 = list;
              {
                 PrependSourceTypeName att_source = new PrependSourceTypeName();
                 att_source.name = s_name_;
                 term_9 = $Att_3_0.instance.invoke(context, term_9, _Id.instance, _Id.instance, att_source);
              }
              if(term_9 == null)
              {
                 context.popOnFailure();
                 return null;
              }
              // Recursion depth grows with list length: a list of n elements makes n nested calls
              // before the empty tail returns.
              term_10 = annotate$Att$Source_0_1.instance.invoke(context, list_2, s_name_.value);
              if(term_10 == null)
              {
                 context.popOnFailure();
                 return null;
              }
              list_tail = Term.checkListTail(term_10);
              if(list_tail == null)
              {
                 context.popOnFailure();
                 return null;
              }
              // Example: [a, b] annotated {x} becomes [a', b'] annotated {x}, where a' and b' are
              // the results from $Att_3_0.
              term_10 = term_factory.annotateTerm(term_factory.makeListCons(term_9, list_tail), Term.checkListAnnos(term_factory, list_anno));
           }
        }
        else {
           term_10 = editor_2.constNil0;
        }
        
        context.popOnSuccess();
        return term_10;
      }
  }
}
