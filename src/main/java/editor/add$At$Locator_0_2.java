/*
 * Looks up s_365 in the input term with apath_eval_0_1, then passes the untouched input, t_365 and
 * the lookup result to insert_all_before_0_2, and returns what that gives. When the lookup fails,
 * the result of errf_0_1 on s_365 is used in its place, and a null from errf_0_1 skips the
 * insertion. A second alternative repeats these steps from the saved input. If both give null, the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s_365, IStrategoTerm t_365)
  {
    // Each exit pairs this push with popOnSuccess or popOnFailure, which keeps the context's trace
    // stack balanced.
    context.push("addAtLocator_0_2");
    IStrategoTerm x_365 = current;
    IStrategoTerm y_365 = null;
    y_365 = current;
    current = y_365;
                  
    current = apath_eval_0_1.instance.invoke(context, current, s_365); 
    
    if (current == null)
    {
      current = errf_0_1.instance.invoke(context, s_365, editor_2.const302);
    }
    if (current != null)
    {
      
      current = insert_all_before_0_2.instance.invoke(context, y_365, t_365, current); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
                  current = x_365;
                 
    IStrategoTerm r_365 = null;
    r_365 = current;
    current = r_365;
                  
    current = apath_eval_0_1.instance.invoke(context, current, s_365); 
    
    if (current == null)
    {
      current = errf_0_1.instance.invoke(context, s_365, editor_2.const302);
    }
    if (current != null)
    {
      
      current = insert_all_before_0_2.instance.invoke(context, r_365, t_365, current); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
    context.popOnFailure();
    return null;
    
  }
  
  public add$At$Locator_0_2()
  {
  }
  
}
