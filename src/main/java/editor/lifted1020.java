/*
 * Calls remove$Att$Ann_0_1 on the current term with the constant editor_2.const119 as its term
 * argument. Returns that result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1020 extends Strategy
{ 
  public static final lifted1020 instance = new lifted1020();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, input, editor_2.const119);
    if(term == null)
    {
    return null;
    }
    return term;
  }
}
