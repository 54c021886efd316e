/*
 * Returns the second element of a two-element tuple whose first element equals one fixed key
 * string, and fails with null for every other term, including a matching key held in a tuple of
 * another size.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm G_1)
  {
    IStrategoTerm value = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    // Push and popOnFailure come as a pair here, on the failure path only.
    context.push("aux_ProgressIndicatorCounter_0_1");
    context.popOnFailure();
    return null;
  }
}
