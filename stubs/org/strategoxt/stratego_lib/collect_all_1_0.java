// Stand-in for the Stratego library strategy collect-all(s): the results of s on every subterm
// where it succeeds (the term first, then the union of what its subterms give), without
// duplicates across subterms.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    return Lib.list(context, collect(context, term, s));
  }

  private static List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm found = s.invoke(context, term);
    List<IStrategoTerm> children = term.getTermType() == IStrategoTerm.LIST ? Lib.elems(term) : new ArrayList<>();
    if(term.getTermType() != IStrategoTerm.LIST)
      for(int i = 0; i < term.getSubtermCount(); i++)
        children.add(term.getSubterm(i));
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = children.size() - 1; i >= 0; i--)
      result = Lib.union(context, null, collect(context, children.get(i), s), result);
    if(found != null)
      result.add(0, found);
    return result;
  }
}
