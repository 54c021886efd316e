/*
 * Returns the input unchanged when u_569 holds the integer 0. Otherwise it calls on$Type_1_2 with
 * four arguments: the input, a closure holding the four TermReference cells, the current value of
 * t_569 and x_569. Each alternative starts again from the saved input x_570. The strategy fails
 * only after all four alternatives have given null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies default attributes through on$Type_1_2, trying four alternatives in turn: lifted80, then
 * lifted81 three times. The first non-null result wins.
 */
public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ref_t_569, IStrategoTerm ref_u_569, IStrategoTerm ref_v_569, IStrategoTerm ref_w_569, IStrategoTerm x_569)
  {
    // The four reference arguments are wrapped in TermReference cells, so every closure built
    // below shares the same cells rather than holding fixed terms.
    TermReference t_569 = new TermReference(ref_t_569);
    TermReference u_569 = new TermReference(ref_u_569);
    TermReference v_569 = new TermReference(ref_v_569);
    TermReference w_569 = new TermReference(ref_w_569);
    context.push("addDefaultAttributesToType_0_5");
    // x_570 keeps the input, because current is overwritten by each failed call and must be reset
    // before the next alternative.
    IStrategoTerm x_570 = current;
                  
    IStrategoTerm d_71 = current;
    {
      // The zero test needs all three conditions, so an unbound cell (null value) or a non-integer
      // term skips it. For example, u_569 bound to the integer 0 returns the input at once, while
      // 3 or a string goes on to on$Type_1_2.
      if(u_569.value != null && u_569.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)u_569.value).intValue())
      {
        current = d_71;
        context.popOnSuccess();
        return current;
      }
      lifted80 addDefaults = new lifted80();
      addDefaults.t_569 = t_569;
      addDefaults.u_569 = u_569;
      addDefaults.v_569 = v_569;
      addDefaults.w_569 = w_569;
      // t_569.value is passed as it is and is null when the cell is unbound. on$Type_1_2 runs on
      // d_71, the saved input, not on any earlier result.
      current = on$Type_1_2.instance.invoke(context, d_71, addDefaults, t_569.value, x_569); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
                  // Restarts from the saved input x_570. This alternative and the two after it
                  // repeat the same call with one and the same closure, lifted81.
                  current = x_570;
                 
    IStrategoTerm x_70 = current;
    {
      // Same zero test as the first alternative. Since a 0 at the first test already returned,
      // this early return needs u_569 to have become 0 after that test.
      if(u_569.value != null && u_569.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)u_569.value).intValue())
      {
        current = x_70;
        context.popOnSuccess();
        return current;
      }
      lifted81 addDefaults = new lifted81();
      addDefaults.t_569 = t_569;
      addDefaults.u_569 = u_569;
      addDefaults.v_569 = v_569;
      addDefaults.w_569 = w_569;
      current = on$Type_1_2.instance.invoke(context, x_70, addDefaults, t_569.value, x_569); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
                  current = x_570;
                 
    IStrategoTerm l_70 = current;
    {
      if(u_569.value != null && u_569.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)u_569.value).intValue())
      {
        current = l_70;
        context.popOnSuccess();
        return current;
      }
      lifted81 addDefaults = new lifted81();
      addDefaults.t_569 = t_569;
      addDefaults.u_569 = u_569;
      addDefaults.v_569 = v_569;
      addDefaults.w_569 = w_569;
      current = on$Type_1_2.instance.invoke(context, l_70, addDefaults, t_569.value, x_569); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
                  current = x_570;
                 
    IStrategoTerm d_70 = current;
    {
      if(u_569.value != null && u_569.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)u_569.value).intValue())
      {
        current = d_70;
        context.popOnSuccess();
        return current;
      }
      lifted81 addDefaults = new lifted81();
      addDefaults.t_569 = t_569;
      addDefaults.u_569 = u_569;
      addDefaults.v_569 = v_569;
      addDefaults.w_569 = w_569;
      current = on$Type_1_2.instance.invoke(context, d_70, addDefaults, t_569.value, x_569); 
      
      if (current != null) 
      {
        context.popOnSuccess();
        return current;
      }
              
    }
    // Reached only when no zero test matched and all four on$Type_1_2 calls returned null.
    context.popOnFailure();
    return null;
    
  }
  
  public add$Default$Attributes$To$Type_0_5()
  {
  }
  
}
