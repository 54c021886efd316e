/*
 * Finds the end of a path by descending: an APath is unwrapped to its subterm 0, and a Step is
 * followed into its subterm 1 recursively. When the descent reaches a term that is neither, the
 * subterm 1 of the deepest Step is returned. For example, Step(a, Step(b, c)) yields c, while an
 * APath holding a term that is neither fails. The else branch repeats the APath checks for the
 * case where the first ones did not return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm input = term;
    // constructor is null for non-application terms, so they match neither case and the strategy
    // fails.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm inner = null;
      inner = term.getSubterm(0);
      term = invoke(context, inner);
      if(term != null)
      {
        context.popOnSuccess(); return term;
      }
      term = input;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm next = null;
      next = term.getSubterm(1);
      term = next;
      IStrategoTerm step = term;
      // descend further if possible, otherwise this is the last step
      term = invoke(context, term);
      if(term == null)
        term = step;
    }
    else
    {
      if(constructor == editor_2._consAPath_1)
      {
        IStrategoTerm retryInner = null;
        retryInner = term.getSubterm(0);
        term = invoke(context, retryInner);
        if(term != null)
        {
          context.popOnSuccess(); return term;
        }
        term = input;
      }
      if(constructor != editor_2._consStep_2) { context.popOnFailure(); return null; }
    
      IStrategoTerm retryNext = null;
      retryNext = term.getSubterm(1);
      term = retryNext;
      IStrategoTerm retryStep = term;
      term = invoke(context, term);
      if(term == null)
        term = retryStep;
    }
    context.popOnSuccess(); return term;
  }
}
