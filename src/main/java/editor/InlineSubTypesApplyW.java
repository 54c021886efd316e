/*
 * Calls inline$Sub$Types_0_1 on the input with subTypes' value as its argument, returning that
 * call's result unchanged or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InlineSubTypesApplyW extends Strategy 
{ 
  TermReference subTypes;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = inline$Sub$Types_0_1.instance.invoke(context, term, this.subTypes.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
