/*
 * Applies q_580 to r_580 and, when the input is a list, returns that list with the result
 * prepended. The input itself is never passed to q_580. For example, input [a, b] with q_580
 * turning r_580 into c gives [c, a, b]. The same attempt is made a second time before the strategy
 * fails, so q_580 may run twice.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy q_580, IStrategoTerm r_580)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm p_580 = current;
                  
    IStrategoTerm n_479 = null;
    IStrategoTerm o_479 = null;
    IStrategoTerm q_479 = null;
  l1:   {
    n_479 = current;
    q_479 = current;
    // q_580 runs with r_580 as its current term, and its result is kept only if the input is a
    // list.
    current = q_580.invoke(context, r_580);
    if(current != null) 
    {
      o_479 = current;
      current = q_479;
      IStrategoList list179 = Term.checkListTail(n_479);
      if (list179 != null)
      {
        current = termFactory.makeListCons(o_479, list179);
        break l1;
        
      }
    }
    current = p_580;
                  
    IStrategoTerm i_479 = null;
    IStrategoTerm j_479 = null;
    IStrategoTerm l_479 = null;
    i_479 = current;
    l_479 = current;
    current = q_580.invoke(context, r_580);
    if(current == null) 
    {
      context.popOnFailure();
      return null;
    }
    j_479 = current;
    current = l_479;
    IStrategoList list180 = Term.checkListTail(i_479);
    if (list180 != null)
    {
      current = termFactory.makeListCons(j_479, list180);
      break l1;
      
    }
    else
    {
      // A non-list input fails here even when q_580 succeeded.
      context.popOnFailure();
      return null;
    }
  }
    context.popOnSuccess();
    return current;
              
  }
  
  public add$Result$To$List_1_1()
  {
  }
  
}
