package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builds a unique key definition from a pair (column name, key length) as
 * TupleWithSuitableKey gives it: the key definition of lifted1065 behind "UNIQUE "; e.g. ("_name",
 * "(255)") gives "UNIQUE KEY `_name` (`_name`(255))".
 */
final class lifted1060 extends Strategy
{
  public static final lifted1060 instance = new lifted1060();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    term = lifted1065.instance.invoke(context, term);
    if(term == null)
      return null;
    return concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString("UNIQUE "), term));
  }
}
