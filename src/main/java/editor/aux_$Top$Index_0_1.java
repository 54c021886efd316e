/*
 * Returns the payload of a pair tagged with one fixed key string, for example (key, T) yields T,
 * and fails with null on any other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm f_1)
  {
    IStrategoTerm value = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        value = applTerm1.getSubterm(1);
        return value;
      }
    }
    // Failure is reported by returning null after the name is pushed and popped through the
    // context.
    context.push("aux_TopIndex_0_1");
    context.popOnFailure();
    return null;
  }
}
