// Stand-in for the Stratego library strategy hashtable-values: the list of the values in a
// hashtable.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_values_0_0 extends Strategy
{
  public static hashtable_values_0_0 instance = new hashtable_values_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Sys.table(term);
    return table == null ? null : Lib.list(context, new ArrayList<>(table.values()));
  }
}
