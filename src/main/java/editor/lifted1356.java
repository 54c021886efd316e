package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * First option of derive$Transformation$List$Recursive_0_2.Cases for differing heads: change
 * the left head t_476 into the right head w_476 in place. The transformations between the heads
 * are derived at the consume path k_476 (l_476, which must weigh more than the bound n_580), those
 * between the tails v_476 and x_476 after the index path s_476 within what is left of the bound
 * (m_476); their concatenation (o_476) is put in front of the candidate list.
 */
final class lifted1356 extends Strategy
{
  TermReference t_476;
  TermReference w_476;
  TermReference k_476;
  TermReference n_580;
  TermReference v_476;
  TermReference x_476;
  TermReference s_476;
  TermReference l_476;
  TermReference o_476;
  TermReference m_476;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || t_476.value == null || w_476.value == null || k_476.value == null
        || n_580.value == null || v_476.value == null || x_476.value == null || s_476.value == null)
    {
      return null;
    }
    IStrategoList candidates = (IStrategoList)term;
    term = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(t_476.value, w_476.value), k_476.value, n_580.value);
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, n_580.value) == null)
    {
      return null;
    }
    l_476.value = term;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, term, n_580.value);
    if(bound == null)
    {
      return null;
    }
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(v_476.value, x_476.value), s_476.value, bound);
    if(term == null)
    {
      return null;
    }
    m_476.value = term;
    term = conc_0_0.instance.invoke(context, factory.makeTuple(l_476.value, m_476.value));
    if(term == null)
    {
      return null;
    }
    o_476.value = term;
    return factory.makeListCons(o_476.value, candidates);
  }
}
