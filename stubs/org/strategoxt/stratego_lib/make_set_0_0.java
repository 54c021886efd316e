// Stand-in for the Stratego library strategy make-set: the list without duplicates (the last of
// equal elements is kept).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy
{
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    return elements == null ? null : Lib.list(context, Lib.union(context, null, elements, new ArrayList<>()));
  }
}
