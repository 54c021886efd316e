/*
 * Passes the input and the editor_2 constant const81 to add$If$Negative_0_1 and returns its
 * result, or null on failure; the stateless static instance is shared.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted811 extends Strategy 
{ 
  public static final lifted811 instance = new lifted811();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    term = add$If$Negative_0_1.instance.invoke(context, input, editor_2.const81);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
