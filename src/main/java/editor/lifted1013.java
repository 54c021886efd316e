/*
 * Succeeds only when the term is the integer 61 and returns it unchanged; any other integer, and
 * any non-integer term, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1013 extends Strategy
{ 
  public static final lifted1013 instance = new lifted1013();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type check must come first, because the cast below is only valid for integer terms.
    if(term.getTermType()!=IStrategoTerm.INT)
    {
    return null;
    }
    if(61!=((IStrategoInt)term).intValue())
    {
    return null;
    }
    else
    {
    return term;
    }
  }
}
