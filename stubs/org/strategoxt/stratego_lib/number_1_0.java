// Stand-in for the Stratego library strategy number(s): applies s to (element, position) for
// each list element, counting from 0.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy
{
  public static number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    ITermFactory factory = context.getFactory();
    if(elements == null || !Lib.apply(elements, (x, i) -> s.invoke(context, factory.makeTuple(x, factory.makeInt(i)))))
      return null;
    return Lib.list(context, elements);
  }
}
