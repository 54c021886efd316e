/*
 * Folds a list from the left: step receives a pair of element and accumulator, and its result
 * becomes the accumulator for the rest of the list. For [a, b] with z, it computes step((b,
 * step((a, z)))). An empty list returns the accumulator unchanged, and a term that is not a list
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  
  public static conveyor_1_1 instance = new conveyor_1_1();

  /**
   * step must succeed on every element; a single failure makes the whole fold fail.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm accumulator)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conveyor_1_1");
    
    IStrategoTerm original = term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = accumulator;
    }
    else
    {
      term = original;
      IStrategoTerm beforeFirstAttempt = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // Feed (head, accumulator) to the step and carry its result through the tail
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        rest = tail;
        term = termFactory.makeTuple(new IStrategoTerm[]{head, accumulator});
        term = step.invoke(context, term);
        if (term != null)
        {
          // Recurses on the tail with the step's result as the new accumulator; each element adds
          // one level to the Java call stack, so very long lists deepen the stack accordingly.
          term = invoke(context, rest, step, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // If the fold from this element failed, the same fold is attempted once more from this list
      // with the original accumulator.
      term = beforeFirstAttempt;
      IStrategoTerm beforeRetry = term;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = beforeRetry;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryRest = null;
        // Input that is not a list ends here with failure.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        retryHead = ((IStrategoList)term).head();
        retryTail = ((IStrategoList)term).tail();
        retryRest = retryTail;
        term = termFactory.makeTuple(new IStrategoTerm[]{retryHead, accumulator});
        term = step.invoke(context, term);
        if (term == null || (term = invoke(context, retryRest, step, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = accumulator;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
