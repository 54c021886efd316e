/*
 * Splits a path into the path without its last step and that last step, returned as a two-element
 * tuple. APath(p) recurses into p and wraps the first tuple element back in APath. Step(a, Step(b,
 * c)) recurses into the inner Step and puts a in front of its remainder, while Step(a, b) with b
 * not a Step is the base case and gives (a, b). Example: Step(x, Step(y, z)) recurses to (y, z)
 * and returns (Step(x, y), z). The cases run once in order and then once more, and any term that
 * is neither APath nor Step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    // The constructor is read once; for a non-application it is null and matches no case.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm step1 = null;
      IStrategoTerm remainder1 = null;
      IStrategoTerm removed1 = null;

      step1 = term.getSubterm(0);
      term = invoke(context, step1);
      // Only a two-element tuple from the recursive call is accepted; anything else falls through
      // to the next case.
      if(term != null &&
         term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        remainder1 = term.getSubterm(0);
        removed1 = term.getSubterm(1);

        result = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { remainder1 }), removed1 });

        context.popOnSuccess();
        return result;
      }
      // Restores the input, so later cases match against it and not the failed recursive result.
      term = original;
    }

    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm first2 = null;
      IStrategoTerm step2 = null;
      IStrategoTerm next2 = null;
      IStrategoTerm remainder2 = null;
      IStrategoTerm removed2 = null;

      first2 = term.getSubterm(0);
      step2 = term.getSubterm(1);
      if(step2.getTermType() == IStrategoTerm.APPL &&
         editor_2._consStep_2 == ((IStrategoAppl)step2).getConstructor())
      {
        next2 = step2.getSubterm(0);
        term = step2.getSubterm(1);
        // The inner Step is rebuilt from its two subterms before the recursive call, which then
        // splits it.
        step2 = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { next2, term });
        term = invoke(context, step2);
        if(term != null &&
           term.getTermType() == IStrategoTerm.TUPLE &&
           term.getSubtermCount() == 2)
        {
          remainder2 = term.getSubterm(0);
          removed2 = term.getSubterm(1);

          // a goes back in front of the remainder, so only the innermost last step leaves the
          // path.
          result = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first2, remainder2 }), removed2 });

          context.popOnSuccess();
          return result;
        }
      }
      term = original;
    }

    IStrategoTerm last = null;
    IStrategoTerm tail = null;

    // Step(a, b) where b is no Step: split into (a, b)
    if(constructor == editor_2._consStep_2)
    {
      last = term.getSubterm(0);
      tail = term.getSubterm(1);
      // A Step whose second subterm is itself a Step is left to the recursive cases.
      if(tail.getTermType() != IStrategoTerm.APPL ||
         editor_2._consStep_2 != ((IStrategoAppl)tail).getConstructor())
      {
        result = termFactory.makeTuple(new IStrategoTerm[] { last, tail });

        context.popOnSuccess();
        return result;
      }
    }

    // The cases run again in the same order from the restored input.
    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm step3 = null;
      IStrategoTerm remainder3 = null;
      IStrategoTerm removed3 = null;

      step3 = term.getSubterm(0);
      term = invoke(context, step3);
      if(term != null &&
         term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        remainder3 = term.getSubterm(0);
        removed3 = term.getSubterm(1);

        result = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { remainder3 }), removed3 });

        context.popOnSuccess();
        return result;
      }
      term = original;
    }

    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm first4 = null;
      IStrategoTerm step4 = null;
      IStrategoTerm next4 = null;
      IStrategoTerm remainder4 = null;
      IStrategoTerm removed4 = null;

      first4 = term.getSubterm(0);
      step4 = term.getSubterm(1);
      if(step4.getTermType() == IStrategoTerm.APPL &&
         editor_2._consStep_2 == ((IStrategoAppl)step4).getConstructor())
      {
        next4 = step4.getSubterm(0);
        term = step4.getSubterm(1);
        step4 = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { next4, term });
        term = invoke(context, step4);
        if(term != null &&
           term.getTermType() == IStrategoTerm.TUPLE &&
           term.getSubtermCount() == 2)
        {
          remainder4 = term.getSubterm(0);
          removed4 = term.getSubterm(1);

          result = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first4, remainder4 }), removed4 });

          context.popOnSuccess();
          return result;
        }
      }
      term = original;
    }

    // From here on only Step is accepted; an APath whose recursion failed, or any other term,
    // fails.
    if(constructor != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm lastStep = null;
    IStrategoTerm lastTail = null;

    lastStep = term.getSubterm(0);
    lastTail = term.getSubterm(1);
    // A nested Step reaching this point means its recursion failed, so the call fails rather than
    // returning (a, Step(...)).
    if(lastTail.getTermType() == IStrategoTerm.APPL &&
       editor_2._consStep_2 == ((IStrategoAppl)lastTail).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    result = termFactory.makeTuple(new IStrategoTerm[] { lastStep, lastTail });

    context.popOnSuccess();
    return result;
  }
}
