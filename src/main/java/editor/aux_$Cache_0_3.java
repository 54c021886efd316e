/*
 * Looks up one keyed entry: given a pair whose first element is a fixed key string, it returns the
 * pair's second element as is, and for any other term it fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm G_1, final IStrategoTerm x_1, final IStrategoTerm s1_1)
  {
    IStrategoTerm value = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    // Only the failure path pushes the name, and it is popped straight away as a failure before
    // null is returned.
    context.push("aux_Cache_0_3");
    context.popOnFailure();
    return null;
  }
}
