/*
 * Extracts the value half of a keyed pair: a two-element tuple whose first element is one fixed
 * key string returns its second element, and anything else fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_1, final IStrategoTerm defaultVal)
  {
    IStrategoTerm value = null;
    // Checking the arity as well rejects a longer tuple even when its first element is the right
    // key.
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    context.push("aux_Property_0_2");
    context.popOnFailure();
    return null;
  }
}
