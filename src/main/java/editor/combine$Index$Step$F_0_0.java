/*
 * Normalizes a path by merging adjacent abbreviated index steps into one step whose count is their
 * sum. An APath is unwrapped, its step chain rewritten, and then rewrapped. A right-nested Step
 * chain is rewritten from its tail first, and only a Step holding two AbbrIndexStep terms is
 * merged directly. The strategy fails when no rule rewrites anything, so a failure means nothing
 * was merged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm result = null;
  ITermFactory termFactory = context.getFactory();
  context.push("combineIndexStepF_0_0");
  IStrategoConstructor cons = null;
  // A non-application term leaves cons null and matches no rule.
  if ((term.getTermType() == IStrategoTerm.APPL)) {
    cons = ((IStrategoAppl)term).getConstructor();
  } else {
    cons = null;
  }

  // APath(steps): combine inside the path
  if (cons == editor_2._consAPath_1) {
    // Because it recurses on the step chain, an APath succeeds only if something inside it was
    // merged.
    result = invoke(context, term.getSubterm(0));
    if (result != null) {
      result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
      context.popOnSuccess();
      return result;
    }
  }
  // Step(first, Step(a, b)): combine in the rest of the steps
  if (cons == editor_2._consStep_2) {
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm next = term.getSubterm(1);
    // The nested-chain rule is tried before the merge rule, so the tail is rewritten first; e.g.
    // Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3))) becomes
    // Step(AbbrIndexStep(1), AbbrIndexStep(5)) in one call, and only a later call merges that into
    // AbbrIndexStep(6).
    if ((next.getTermType() == IStrategoTerm.APPL) && (editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())) {
      result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{next.getSubterm(0), next.getSubterm(1)});
      // If the inner chain cannot be rewritten, this rule fails and the merge rule below gets the
      // same term.
      result = invoke(context, result);
      if (result != null) {
        result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, result});
        context.popOnSuccess();
        return result;
      }
    }
  }
  // Step(AbbrIndexStep(n), AbbrIndexStep(m)) -> AbbrIndexStep(n + m)
  if (cons == editor_2._consStep_2) {
    IStrategoTerm left = term.getSubterm(0);
    if (((left.getTermType() == IStrategoTerm.APPL)) && (editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())) {
      IStrategoTerm right = term.getSubterm(1);
      if (((right.getTermType() == IStrategoTerm.APPL)) && (editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())) {
        result = termFactory.makeTuple(new IStrategoTerm[]{left.getSubterm(0), right.getSubterm(0)});
        // add takes the pair of the two counts and fails if they cannot be added, in which case no
        // merge happens.
        result = add_0_0.instance.invoke(context, result);
        if (result != null) {
          result = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{result});
          context.popOnSuccess();
          return result;
        }
      }
    }
  }
  if (cons == editor_2._consAPath_1) {
    result = invoke(context, term.getSubterm(0));
    if (result != null) {
      result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
      context.popOnSuccess();
      return result;
    }
  }
  if (cons == editor_2._consStep_2) {
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm next = term.getSubterm(1);
    if ((next.getTermType() == IStrategoTerm.APPL) && (editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())) {
      result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{next.getSubterm(0), next.getSubterm(1)});
      result = invoke(context, result);
      if (result != null) {
        result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, result});
        context.popOnSuccess();
        return result;
      }
    }
  }
  if (cons == editor_2._consStep_2) {
    IStrategoTerm left = term.getSubterm(0);
    if (((left.getTermType() == IStrategoTerm.APPL)) && (editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())) {
      IStrategoTerm right = term.getSubterm(1);
      if (((right.getTermType() == IStrategoTerm.APPL)) && (editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())) {
        result = termFactory.makeTuple(new IStrategoTerm[]{left.getSubterm(0), right.getSubterm(0)});
        result = add_0_0.instance.invoke(context, result);
        if (result != null) {
          result = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{result});
          context.popOnSuccess();
          return result;
        }
      }
    }
  }
  // Reached when no rule rewrote the term, for example Step(AbbrIndexStep(1), x) where x is
  // neither a Step nor an AbbrIndexStep.
  context.popOnFailure();
  return null;
}

}
