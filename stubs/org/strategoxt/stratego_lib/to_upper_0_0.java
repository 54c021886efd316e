// Stand-in for the Stratego library strategy to-upper: a character (int) in upper case; a string
// is upper-cased whole.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class to_upper_0_0 extends Strategy
{
  public static to_upper_0_0 instance = new to_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.INT)
      return context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt)term).intValue()));
    String value = Lib.string(term);
    return value == null ? null : context.getFactory().makeString(value.toUpperCase());
  }
}
