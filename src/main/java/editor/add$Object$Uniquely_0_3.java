package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Reads the type attributes of s_576, filters them, and lets add$Object$Uniquely_0_4 add the input
 * object. Three attempts are made in order, all with the same filter AttAnnGetKeepQ.
 */
public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm r_576, IStrategoTerm s_576, IStrategoTerm t_576)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm z_576 = current;
                  
    IStrategoTerm h_390 = current;
  l1:   {
    // type$Atts_0_0 runs on s_576, not on the input. The input is passed on as the object
    // argument.
    current = type$Atts_0_0.instance.invoke(context, s_576); 
    
    if (current != null) 
    {
      // filter_1_0 keeps only elements on which AttAnnGetKeepQ succeeds. An empty result still
      // proceeds.
      current = filter_1_0.instance.invoke(context, current, AttAnnGetKeepQ.instance); 
      
      if (current != null) 
      {
        current = add$Object$Uniquely_0_4.instance.invoke(context, current, h_390, r_576, s_576, t_576); 
        
        if (current != null) 
          break l1;
      }
    }
    // Retries from the saved input twice more, with the same filter AttAnnGetKeepQ.
    current = z_576;
                  
    IStrategoTerm a_390 = current;
    current = type$Atts_0_0.instance.invoke(context, s_576); 
    
    if (current != null) 
    {
      current = filter_1_0.instance.invoke(context, current, AttAnnGetKeepQ.instance); 
      
      if (current != null) 
      {
        current = add$Object$Uniquely_0_4.instance.invoke(context, current, a_390, r_576, s_576, t_576); 
        
        if (current != null) 
          break l1;
      }
    }
    current = z_576;
                  
    IStrategoTerm t_389 = current;
    current = type$Atts_0_0.instance.invoke(context, s_576); 
    
    if (current != null) 
    {
      current = filter_1_0.instance.invoke(context, current, AttAnnGetKeepQ.instance); 
      
      if (current != null) 
      {
        current = add$Object$Uniquely_0_4.instance.invoke(context, current, t_389, r_576, s_576, t_576); 
        
        if (current != null) 
          break l1;
      }
    }
    context.popOnFailure();
    return null;
  }
    context.popOnSuccess();
    return current;
              
  }
  
  public add$Object$Uniquely_0_3()
  {
  }
  
}
