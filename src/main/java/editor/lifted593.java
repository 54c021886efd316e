/*
 * Checks the shape of the input and returns it unchanged when it is a two-element list. Every
 * other input goes to errf_0_1 together with editor_2.const31, and the strategy yields errf_0_1's
 * result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted593 extends Strategy 
{ 
  public static final lifted593 instance = new lifted593();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm rest = null;
    IStrategoTerm input = null;
    // Accepts a list of exactly two elements, otherwise reports an error
    if((rest = term).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
    {
      if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          // For example [a, b] passes: two non-empty steps are followed by an empty tail.
          return term;
        }
      }
    }
    // Reached for a non-list, for [], for [a] (fails at the second check) and for [a, b, c] (fails
    // on the non-empty third tail).
    input = term;
    IStrategoTerm result = null;
    if((result = errf_0_1.instance.invoke(context, input, editor_2.const31)) != null)
    {
      return result;
    }
    return null;
  }
}
