// Stand-in for the Stratego library strategy insert: <insert> (i, x, list) puts x after the
// first i elements of the list.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy
{
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] triple = Lib.tuple(term, 3);
    List<IStrategoTerm> elements = triple == null ? null : Lib.elems(triple[2]);
    if(elements == null || triple[0].getTermType() != IStrategoTerm.INT)
      return null;
    int i = ((IStrategoInt)triple[0]).intValue();
    if(i < 0 || i > elements.size())
      return null;
    elements.add(i, triple[1]);
    return Lib.list(context, elements);
  }
}
