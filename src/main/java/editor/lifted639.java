/*
 * Always succeeds, whatever the input is, and replaces it with the constant editor_2.constNone0;
 * for example, input "x" yields constNone0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted639 extends Strategy 
{ 
  public static final lifted639 instance = new lifted639();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = editor_2.constNone0;
    return result;
  }
}
