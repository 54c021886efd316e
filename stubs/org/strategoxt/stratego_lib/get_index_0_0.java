// Stand-in for the Stratego library strategy get-index: <get-index> (x, list) is the position of
// the first x in the list, counting from 1; fails when x does not occur.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_index_0_0 extends Strategy
{
  public static get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    List<IStrategoTerm> elements = pair == null ? null : Lib.elems(pair[1]);
    int i = elements == null ? -1 : elements.indexOf(pair[0]);
    return i < 0 ? null : context.getFactory().makeInt(i + 1);
  }
}
