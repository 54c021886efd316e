// Stand-in for the Stratego library strategy string-as-chars(s): applies s to the string's list
// of characters and makes a string of the list it gives.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy
{
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    String value = Lib.string(term);
    value = value == null ? null : Lib.implode(s.invoke(context, Lib.explode(context, value)));
    return value == null ? null : context.getFactory().makeString(value);
  }
}
