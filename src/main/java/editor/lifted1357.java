package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Second option of derive$Transformation$List$Recursive_0_2.Cases for differing heads: add the
 * right head w_476 before the left head, at the index path s_476 (p_476, which must weigh more than
 * the bound n_580). The rest is derived between the whole left list (t_476 and v_476) and the right
 * tail x_476 after that index, within what is left of the bound (q_476); [p_476 | q_476] (r_476) is
 * put in front of the candidate list.
 */
final class lifted1357 extends Strategy
{
  TermReference w_476;
  TermReference n_580;
  TermReference t_476;
  TermReference v_476;
  TermReference x_476;
  TermReference s_476;
  TermReference p_476;
  TermReference q_476;
  TermReference r_476;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || w_476.value == null || n_580.value == null || t_476.value == null
        || v_476.value == null || x_476.value == null || s_476.value == null)
    {
      return null;
    }
    IStrategoList candidates = (IStrategoList)term;
    term = factory.makeAppl(editor_2._consTransformation_3, s_476.value, factory.makeAppl(editor_2._consAddition_1, w_476.value), editor_2.constNil0);
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, n_580.value) == null)
    {
      return null;
    }
    p_476.value = term;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, term, n_580.value);
    if(bound == null)
    {
      return null;
    }
    IStrategoTerm left = factory.makeListCons(t_476.value, (IStrategoList)v_476.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(left, x_476.value), s_476.value, bound);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    q_476.value = term;
    r_476.value = factory.makeListCons(p_476.value, (IStrategoList)q_476.value);
    return factory.makeListCons(r_476.value, candidates);
  }
}
