// Stand-in for the Stratego library strategy concat-strings: the concatenation of a list of
// strings.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy
{
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    List<IStrategoTerm> elements = Lib.elems(term);
    if(elements == null)
      return null;
    StringBuilder out = new StringBuilder();
    for(IStrategoTerm x : elements)
    {
      String value = Lib.string(x);
      if(value == null)
        return null;
      out.append(value);
    }
    return context.getFactory().makeString(out.toString());
  }
}
