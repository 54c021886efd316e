/*
 * Removes the last step of a path using the split from remove$Last$Step$Yield_0_0. When snd_0_0
 * gives anything but an AbbrContextStep term, the fst_0_0 result is returned; otherwise that
 * result is passed to a recursive call. Example: Step(x, Step(y, AbbrContextStep())) yields the
 * pair (Step(x, y), AbbrContextStep()), so the call recurses on what fst_0_0 gives for that pair.
 * The whole sequence runs twice from the input before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("removeLastStep_0_0");
    IStrategoTerm pair = null;

    IStrategoTerm original = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    {
      pair = term;
      term = snd_0_0.instance.invoke(context, term);
      // A null from snd_0_0 is treated like a non-matching term, so the fst_0_0 result is still
      // returned.
      if(term == null ||
         term.getTermType() != IStrategoTerm.APPL ||
         editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      {
        term = fst_0_0.instance.invoke(context, pair);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      } else
      {
        // an abbreviated context step is removed together with the step before it
        term = pair;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // The second attempt recomputes the split from the original input and fails with null at any
    // step that fails.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    pair = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null ||
       term.getTermType() != IStrategoTerm.APPL ||
       editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
    {
      if(null == (term = fst_0_0.instance.invoke(context, pair)))
      {
        context.popOnFailure();
        return null;
      }
    } else
    {
      term = pair;
      term = fst_0_0.instance.invoke(context, term);
      if(term == null ||
         null == (term = invoke(context, term)))
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
