/*
 * Acts as a negative check. The tuple (g_64, h_64) is tested with att$Equivalence_0_1, which gets
 * the input as its argument, and the input is returned unchanged exactly when that test fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted64 extends Strategy 
{ 
  TermReference g_64;
  TermReference h_64;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm input = null;
    original = term;
    input = term;
    IStrategoTerm result = null;
    // If either reference is unbound, the strategy fails without running the equivalence test.
    if(g_64.value != null && h_64.value != null)
    {
      result = factory.makeTuple(new IStrategoTerm[]{ g_64.value, h_64.value });
      // Succeeds with the input only when the pair is not an equivalence
      if((result = att$Equivalence_0_1.instance.invoke(context, result, input)) == null)
      {
        return original;
      }
      // When the test succeeds, its result is discarded and the strategy fails.
      return null;
    }
    return null;
  }
}
