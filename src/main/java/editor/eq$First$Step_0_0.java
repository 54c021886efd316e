package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the pair (p1, p2) of paths, unchanged, when both begin with the same first step
 * (get$First$Step_0_0); fails otherwise.
 */
public class eq$First$Step_0_0 extends Strategy
{
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("eqFirstStep_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = get$First$Step_0_0.instance.invoke(context, term.getSubterm(0));
      IStrategoTerm second = first == null ? null : get$First$Step_0_0.instance.invoke(context, term.getSubterm(1));
      if(second != null && first.match(second))
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
