package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Third option of derive$Transformation$List$Recursive_0_2.Cases for differing heads: remove
 * the left head t_476 at the index path s_476 (u_476, which must weigh more than the bound n_580).
 * The rest is derived between the left tail v_476 and the whole right list (w_476 and x_476) from
 * the unchanged path m_580, within what is left of the bound (y_476); [u_476 | y_476] (z_476) is put
 * in front of the candidate list.
 */
final class lifted1358 extends Strategy
{
  TermReference s_476;
  TermReference t_476;
  TermReference n_580;
  TermReference v_476;
  TermReference w_476;
  TermReference x_476;
  TermReference m_580;
  TermReference u_476;
  TermReference y_476;
  TermReference z_476;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || s_476.value == null || t_476.value == null || n_580.value == null
        || v_476.value == null || w_476.value == null || x_476.value == null || m_580.value == null)
    {
      return null;
    }
    IStrategoList candidates = (IStrategoList)term;
    term = factory.makeAppl(editor_2._consTransformation_3, s_476.value, factory.makeAppl(editor_2._consRemoval_1, t_476.value), editor_2.constNil0);
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, n_580.value) == null)
    {
      return null;
    }
    u_476.value = term;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, term, n_580.value);
    if(bound == null)
    {
      return null;
    }
    IStrategoTerm right = factory.makeListCons(w_476.value, (IStrategoList)x_476.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(v_476.value, right), m_580.value, bound);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    y_476.value = term;
    z_476.value = factory.makeListCons(u_476.value, (IStrategoList)y_476.value);
    return factory.makeListCons(z_476.value, candidates);
  }
}
