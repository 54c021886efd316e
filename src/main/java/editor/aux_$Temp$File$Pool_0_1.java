/*
 * Unwraps a keyed pair, returning the second element of a two-element tuple only when its first
 * element equals one fixed key string; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
  public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s1_1)
  {
    IStrategoTerm value = null;
    // A term that is not a tuple, or a tuple with other than two elements, skips straight to the
    // failure exit.
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      // Testing for a string first keeps the cast from throwing on other terms.
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    context.push("aux_TempFilePool_0_1");
    context.popOnFailure();
    return null;
  }
}
