/*
 * Returns the head of a non-empty list or the first component of a two-element tuple, and fails
 * with null for any other term, including an empty list or a tuple of any other size.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termParam)
  {
    // term is only reassigned on a match, so a failed call returns null without changing the
    // input.
    IStrategoTerm term = termParam;

    //match for non-empty list
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).head();
    }
    //match for pair
    else if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(0);
    }
    //match for non-empty list
    else if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).head();
    }
    else
    {
      //match for pair, failure if no match
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // The context frame is pushed only on the failure path, so popOnFailure has a matching
        // push, and successful calls never touch the stack.
        context.push("fst_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(0);
    }
    return term;
  }
}
