/*
 * Given a two-element tuple, it compares the first element with one fixed key string and returns
 * the second element on a match; a non-tuple, a tuple of other size, a non-string head or another
 * string all fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm cache, final IStrategoTerm s1_1, final IStrategoTerm x_1, final IStrategoTerm s2_1)
  {
    IStrategoTerm value = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    // The name is pushed and popped as a failure right before null is returned.
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;
  }
}
