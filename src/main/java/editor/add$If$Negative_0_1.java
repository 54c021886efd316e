/*
 * Adds w_574 to the input number when lt_0_0 accepts the pair (input, editor_2.const162), and
 * otherwise returns the input unchanged. If the addition fails, the same test and addition run
 * once more from the saved input. A second failed addition makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm w_574)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm x_574 = current;
                  
    IStrategoTerm y_574 = current;
    IStrategoTerm i_330 = null;
    i_330 = current;
    // lt_0_0 gets the input as its left element, so it tests whether the input is less than
    // editor_2.const162.
    current = termFactory.makeTuple(new IStrategoTerm[]{current, editor_2.const162});
    current = lt_0_0.instance.invoke(context, current); 
    
    if (current == null) 
    {
      // A rejected test is not a failure, and the input is returned as it was.
      current = y_574;
    }
    else
    {
      current = i_330;
      // w_574 comes first in the pair. For an input of -3 that passes the test and w_574 = 10, the
      // result is 10 + (-3) = 7.
      current = termFactory.makeTuple(new IStrategoTerm[]{w_574, current});
      current = add_0_0.instance.invoke(context, current); 
      
      if (current == null) 
      {
        current = x_574;
        IStrategoTerm x_575 = current;
                  
        IStrategoTerm x_329 = null;
        x_329 = current;
        current = termFactory.makeTuple(new IStrategoTerm[]{current, editor_2.const162});
        current = lt_0_0.instance.invoke(context, current); 
        
        if (current == null) 
        {
          current = x_575;
        }
        else
        {
          current = x_329;
          current = termFactory.makeTuple(new IStrategoTerm[]{w_574, current});
          current = add_0_0.instance.invoke(context, current); 
          
          if (current == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return current;
  }
  
  public add$If$Negative_0_1()
  {
  }
  
}
