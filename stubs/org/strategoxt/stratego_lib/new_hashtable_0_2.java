// Stand-in for the Stratego library strategy new-hashtable(|initial-size, max-load): a new empty
// hashtable, the term Hashtable(n) naming a Java map kept in Sys.tables (size and load are not
// needed).
package org.strategoxt.stratego_lib;

import java.util.LinkedHashMap;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy
{
  public static new_hashtable_0_2 instance = new new_hashtable_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm size, IStrategoTerm load)
  {
    Sys.tables.put(++Sys.lastTable, new LinkedHashMap<>());
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("Hashtable", 1),
        context.getFactory().makeInt(Sys.lastTable));
  }
}
