/*
 * Applies execute$Update_0_1 to a pair by splitting it into left and right, passing right as the
 * current term and left as the term argument, and returns the first successful result. The same
 * call with the same pair is tried up to five times in a row. The strategy fails only when the
 * input is not a two-element tuple or all five calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("coneyorBasedUpdate_0_0");
    
    IStrategoTerm original1 = term;
    IStrategoTerm left1 = null;
    IStrategoTerm right1 = null;
    // Only a two-element tuple is accepted; for the pair (x, y) the call is execute$Update_0_1 on
    // y with x as its argument, and any other term skips this attempt.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left1 = term.getSubterm(0);
      right1 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right1, left1);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Each later attempt restarts from the unchanged input, so the next call sees the same pair
    // again.
    term = original1;
    IStrategoTerm original2 = term;
    IStrategoTerm left2 = null;
    IStrategoTerm right2 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left2 = term.getSubterm(0);
      right2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right2, left2);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original2;
    IStrategoTerm original3 = term;
    IStrategoTerm left3 = null;
    IStrategoTerm right3 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left3 = term.getSubterm(0);
      right3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right3, left3);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original3;
    IStrategoTerm original4 = term;
    IStrategoTerm left4 = null;
    IStrategoTerm right4 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left4 = term.getSubterm(0);
      right4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right4, left4);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original4;
    IStrategoTerm left5 = null;
    IStrategoTerm right5 = null;
    // Last attempt: a non-pair or a failed call here ends the strategy with popOnFailure and null.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    left5 = term.getSubterm(0);
    right5 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, right5, left5);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
