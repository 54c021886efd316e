package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

/**
 * union(eq): the step of the fold of make_set_1_0, joining the pair (element list, rest) without
 * the elements that m_575 finds equal to one already in rest.
 */
final class lifted972 extends Strategy
{
  Strategy m_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = union_1_0.instance.invoke(context, term, m_575);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
