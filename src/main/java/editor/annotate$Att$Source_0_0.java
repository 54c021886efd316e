/*
 * Walks a tree of MM, Type and SubType nodes and rewrites the attribute lists they hold. An MM
 * node has its single child, a list, mapped through this same strategy, so nested nodes are
 * handled recursively. A Type or SubType node whose first child is Name(n) has its attribute list
 * passed with n to annotate$Att$Source_0_1. Each matched node is rebuilt with its constructor
 * around the new children, and any other term, or any failing step, makes the strategy return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 

  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term_input)
  {
    ITermFactory term_factory = context.getFactory();
    IStrategoTerm term = null;
    IStrategoTerm term_15 = null;
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm s_name = null;
    IStrategoTerm type2 = null;
    IStrategoConstructor cons = null;
    IStrategoTerm term_4 = null;
    
    
    // Names the frame for the context's stack trace; every exit below pops it with popOnSuccess or
    // popOnFailure, so pushes and pops stay balanced.
    context.push("annotateAttSource_0_0");
    term = term_input;
    
    
    // Only applications have a constructor; for strings, ints or lists cons stays null, so none of
    // the three cases match and the strategy fails at the end.
    if(term.getTermType() == IStrategoTerm.APPL) {
       term_4 = term;
       cons = ((IStrategoAppl)term_4).getConstructor();
    }
    else {
       cons = null;
    }
    if(cons == editor_2._consMM_1)
    {
       term = term_input;
       
       
       {
          IStrategoTerm result = null;
          result = term.getSubterm(0);
          term = result;
          
          
          // map_1_0 applies this strategy to each element and fails if any element fails, for
          // example a list that holds a plain string.
          term = map_1_0.instance.invoke(context, term, annotate$Att$Source_0_0.instance);
          if(term != null)
          {
             
             term = term_factory.makeAppl(editor_2._consMM_1, new IStrategoTerm [] {term});
             
             context.popOnSuccess();
             return term;
          }
          // If the mapping failed, control falls through; the later constructor tests cannot match
          // an MM node, so the call ends in the final failure.
          term = term_input;
       }
    }
    if(cons == editor_2._consType_2)
    {
       term = term_input;
       
       
       {
          IStrategoTerm result = null;
          result = term.getSubterm(0);
          term = result;
          // the first argument must be a Name(...) term
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
             IStrategoTerm result_2 = null;
             result_2 = term.getSubterm(0);
             name = result_2;
             IStrategoTerm result_3 = null;
             result_3 = term_input.getSubterm(1);
             type = result_3;
             
             
             // For Type(Name(n), atts) the list atts is processed with the type's name n as the
             // argument.
             term = annotate$Att$Source_0_1.instance.invoke(context, type, name);
             if(term != null)
             {
                
                term = term_factory.makeAppl(editor_2._consType_2, new IStrategoTerm [] {term_factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {name}), term});
                
                context.popOnSuccess();
                return term;
             }
          }
          // Reached when the first child is not Name(...) or the attribute list failed; the
          // SubType test cannot match, so the call ends in failure.
          term = term_input;
       }
    }
    if(cons == editor_2._consSubType_3)
    {
       term = term_input;
       
       
       {
          IStrategoTerm result = null;
          result = term.getSubterm(0);
          // the first argument must be a Name(...) term
          if(result.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)result).getConstructor())
          {
             context.popOnFailure();
             return null;
          }
          // For SubType(Name(n), t, atts) the second child t is kept unchanged and only the third
          // child, the attribute list, is processed with n.
          s_name = result.getSubterm(0);
          IStrategoTerm result_2 = null;
          result_2 = term_input.getSubterm(1);
          type2 = result_2;
          IStrategoTerm result_3 = null;
          result_3 = term_input.getSubterm(2);
          term_15 = result_3;
          
          
          
          term = annotate$Att$Source_0_1.instance.invoke(context, term_15, s_name);
          if(term != null)
          {
             
             term = term_factory.makeAppl(editor_2._consSubType_3, new IStrategoTerm [] {term_factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {s_name}), type2, term});
             
             context.popOnSuccess();
             return term;
          }
          context.popOnFailure();
          return null;
       }
    }
    // Reached for any constructor other than MM, Type or SubType.
    context.popOnFailure();
    return null;
  }
}
