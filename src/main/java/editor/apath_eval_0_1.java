/*
 * Evaluates an address path against a term. The path must be an APath(x) application; x is
 * normalised by a_normalize_0_0 and the result is evaluated by eval_0_1 against the input term.
 * The same steps are tried up to three times from the original input, and only a failure in the
 * third attempt returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 

  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm s_apath)
  {
    IStrategoTerm term = null;
    
    
    context.push("apath_eval_0_1");
    term = term_input;
      {
        
        IStrategoTerm term_2 = null;
        term_2 = term_input;
        
        
        term = s_apath;
        // A path that is not an APath application skips this attempt; the third attempt then
        // rejects it outright.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
        {
           IStrategoTerm at_s_1 = term.getSubterm(0);
           term = a_normalize_0_0.instance.invoke(context, at_s_1);
           if(term != null)
           {
              // eval_0_1 takes the normalised path as its current term and the input term as its
              // argument.
              term = eval_0_1.instance.invoke(context, term, term_2);
              if(term != null)
              {
                 context.popOnSuccess();
                 return term;
              }
           }
        }
      }
      
      // Second attempt: the same steps restart from the unchanged input term.
      term = term_input;
      {
        
        IStrategoTerm term_5 = null;
        term_5 = term_input;
        
        
        term = s_apath;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
        {
           IStrategoTerm at_s_1 = term.getSubterm(0);
           term = a_normalize_0_0.instance.invoke(context, at_s_1);
           if(term != null)
           {
              term = eval_0_1.instance.invoke(context, term, term_5);
              if(term != null)
              {
                 context.popOnSuccess();
                 return term;
              }
           }
        }
      }
      
      // Final attempt: each failing step now pops the frame and returns null instead of falling
      // through.
      term = term_input;
        {
          
          IStrategoTerm term_8 = null;
          term_8 = term_input;
          
          
          term = s_apath;
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
          {
             context.popOnFailure();
             return null;
          }
          IStrategoTerm at_s_1 = term.getSubterm(0);
          term = a_normalize_0_0.instance.invoke(context, at_s_1);
          if(term == null)
          {
             context.popOnFailure();
             return null;
          }
          term = eval_0_1.instance.invoke(context, term, term_8);
          if(term == null)
          {
             context.popOnFailure();
             return null;
          }
          
          context.popOnSuccess();
          return term;
        }
  }
}
