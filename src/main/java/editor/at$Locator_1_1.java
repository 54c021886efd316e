/*
 * Locates positions in a term by an address path and applies a strategy there. The path is
 * evaluated against the input with apath_eval_0_1. If that fails, errf_0_1 is called with the path
 * and editor_2.const302, and its result is used as the located value. The input, strategy s and
 * located value then go to transform$At$Each_1_1. Whichever step fails first, the whole sequence
 * runs once more from the original input, and a failure in that second run returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 

  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, Strategy s, IStrategoTerm term_apath)
  {
    IStrategoTerm term = null;
    IStrategoTerm located = null;
    
    context.push("atLocator_1_1");
    {
       IStrategoTerm path = null;
       
       {
          path = term_apath;
          term = apath_eval_0_1.instance.invoke(context, term_input, path);
       }
       // A null here means the path could not be evaluated, so errf_0_1 gets the chance to produce
       // a term from the path.
       if(term == null)
       {
          {
             
             IStrategoTerm errf_input = null;
             IStrategoTerm errf_arg = null;
             errf_arg = editor_2.const302;
             errf_input = term_apath;
             term = errf_0_1.instance.invoke(context, errf_input, errf_arg);
          }
       }
       if(term != null)
       {
          located = term;
          IStrategoTerm target = null;
          target = term_input;
          
          
          // The transformation runs on the whole input term, with located passed as its term
          // argument.
          term = transform$At$Each_1_1.instance.invoke(context, target, s, located);
          if(term != null)
          {
             context.popOnSuccess();
             return term;
          }
          else
          {
             // Retry after a failed transformation: the located value is computed again from
             // scratch, so errf_0_1 may be called again.
             term = term_input;
             {
                IStrategoTerm path_3 = null;
                
                {
                   path_3 = term_apath;
                   term = apath_eval_0_1.instance.invoke(context, term_input, path_3);
                }
                if(term == null)
                {
                   {
                      
                      IStrategoTerm errf_input_2 = null;
                      IStrategoTerm errf_arg_2 = null;
                      errf_arg_2 = editor_2.const302;
                      errf_input_2 = term_apath;
                      term = errf_0_1.instance.invoke(context, errf_input_2, errf_arg_2);
                   }
                }
                if(term != null)
                {
                   located = term;
                   IStrategoTerm target_3 = null;
                   target_3 = term_input;
                   
                   
                   term = transform$At$Each_1_1.instance.invoke(context, target_3, s, located);
                   if(term != null)
                   {
                      context.popOnSuccess();
                      return term;
                   }
                   context.popOnFailure();
                   return null;
                }
                // Reached when evaluation and errf_0_1 both fail during the retry.
                context.popOnFailure();
                return null;
             }
          }
       }
       else
       {
          // Retry after both evaluation and errf_0_1 failed on the first try; the steps are the
          // same as in the other retry branch.
          term = term_input;
          {
             IStrategoTerm path_6 = null;
             
             {
                path_6 = term_apath;
                term = apath_eval_0_1.instance.invoke(context, term_input, path_6);
             }
             if(term == null)
             {
                {
                   
                   IStrategoTerm errf_input_5 = null;
                   IStrategoTerm errf_arg_5 = null;
                   errf_arg_5 = editor_2.const302;
                   errf_input_5 = term_apath;
                   term = errf_0_1.instance.invoke(context, errf_input_5, errf_arg_5);
                }
             }
             if(term != null)
             {
                located = term;
                IStrategoTerm target_6 = null;
                target_6 = term_input;
                
                
                term = transform$At$Each_1_1.instance.invoke(context, target_6, s, located);
                if(term != null)
                {
                   context.popOnSuccess();
                   return term;
                }
                // No third attempt follows: failure of the transformation here fails the strategy.
                context.popOnFailure();
                return null;
             }
             context.popOnFailure();
             return null;
          }
       }
    }
  }
}
