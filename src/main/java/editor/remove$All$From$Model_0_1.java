/*
 * Removes each element of a list from a model term, in list order, and returns what is left of the
 * model. The head goes through remove$From$Model_0_1, and the reduced model is passed into a
 * recursive call on the tail, so every removal sees the result of the one before it. Example:
 * items [a, b] removes a, then removes b from that result, then reaches the empty list and returns
 * the twice-reduced model. A non-list items term, or any failing removal, makes the call return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm result = null;

    IStrategoTerm items = term;
    // Base case: an empty list leaves the model as it is, and this is also where the recursion
    // ends.
    if(items.getTermType() == IStrategoTerm.LIST &&
       ((IStrategoList)items).isEmpty())
    {
      result = model;
    } else
    {
      IStrategoTerm current = items;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;

      if(current.getTermType() == IStrategoTerm.LIST &&
         !((IStrategoList)current).isEmpty())
      {
        head = ((IStrategoList)current).head();
        tail = ((IStrategoList)current).tail();
        rest = tail;
      
        // remove the first item, then the remaining items from the reduced model
        result = remove$From$Model_0_1.instance.invoke(context, model, head);
        if(result != null)
        {
          // The recursive call fails if any later element cannot be removed, and that failure
          // propagates up through every level.
          result = invoke(context, rest, result);
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }

      // The second attempt starts again from the unreduced model and the full list; a non-list
      // term enters this block and fails at the shape check below.
      current = items;
      IStrategoTerm retry = current;

      if(retry.getTermType() != IStrategoTerm.LIST ||
         !((IStrategoList)retry).isEmpty())
      {
        retry = current;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryRest = null;

        if(retry.getTermType() != IStrategoTerm.LIST ||
           ((IStrategoList)retry).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
    
        retryHead = ((IStrategoList)retry).head();
        retryTail = ((IStrategoList)retry).tail();
        retryRest = retryTail;
      
        result = remove$From$Model_0_1.instance.invoke(context, model, retryHead);
        if(result == null ||
           null == (result = invoke(context, retryRest, result)))
        {
          context.popOnFailure();
          return null;
        }
      } else
      {
        result = model;
      }
    }

    context.popOnSuccess();
    return result;
  }
}
