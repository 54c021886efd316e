// Stand-in for the Stratego library strategy string-replace(|old, new): the string with every
// occurrence of old replaced by new.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy
{
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm replacement)
  {
    String value = Lib.string(term), from = Lib.string(old), to = Lib.string(replacement);
    if(value == null || from == null || to == null)
      return null;
    return context.getFactory().makeString(value.replace(from, to));
  }
}
