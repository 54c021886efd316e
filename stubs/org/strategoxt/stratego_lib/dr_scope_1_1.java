// Stand-in for the Stratego library strategy dr-scope(s|names): runs s in a new scope of each
// dynamic rule named (a name or a list of names); the rules set in it are dropped when s ends, as
// it ends.
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy
{
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm names)
  {
    List<IStrategoTerm> list = names.getTermType() == IStrategoTerm.LIST ? Lib.elems(names) : List.of(names);
    for(IStrategoTerm name : list)
      Sys.scopes(name).push(new HashMap<>());
    try
    {
      return s.invoke(context, term);
    }
    finally
    {
      for(IStrategoTerm name : list)
        Sys.scopes(name).pop();
    }
  }
}
