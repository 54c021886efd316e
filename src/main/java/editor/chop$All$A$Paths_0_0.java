package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Turns every APath of the input (top-down) from the form the derivation builds into one that
 * evaluates on the model: a derived path starts at the model's parent, as
 * APath(Step(AbbrContextStep(), Step(AbbrFwdStep(NameTest("MM")), rest))), and holds consume steps.
 * simplify$A$Path_0_0 drops the context step and the consumed steps, then chop$A$Path_0_0 drops the
 * step that names the model itself, giving APath(rest). Either step is skipped where it does not
 * apply.
 */
public class chop$All$A$Paths_0_0 extends Strategy
{
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm simple = simplify$A$Path_0_0.instance.invoke(context, term);
      if(simple != null)
        term = simple;
      IStrategoTerm chopped = chop$A$Path_0_0.instance.invoke(context, term);
      if(chopped != null)
        term = chopped;
    }
    else
      term = SRTS_all.instance.invoke(context, term, this);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
