// Stand-in for the Stratego library strategy string-to-int: the int a string of decimal digits
// spells; fails on other text.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy
{
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String value = Lib.string(term);
    try
    {
      return value == null ? null : context.getFactory().makeInt(Integer.parseInt(value));
    }
    catch(NumberFormatException e)
    {
      return null;
    }
  }
}
