/*
 * Accepts only a two-element tuple whose first element is a string equal to one fixed key and
 * returns its second element; for example the pair (key, T) yields T, while a 3-tuple or a pair
 * with another first string fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm G_2)
  {
    IStrategoTerm value = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      // Checking for a string before the cast makes a non-string key fail rather than throw.
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    // Pushing and at once popping on failure keeps the context's stack balanced for callers.
    context.push("aux_CfwProcesses_0_1");
    context.popOnFailure();
    return null;
  }
}
