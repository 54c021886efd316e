/*
 * Returns the result of get$Att$Ann_0_1 on the input term with the constant editor_2.const210 as
 * its argument, or null when that lookup fails, through one shared instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnGet extends Strategy 
{
   public static final AttAnnGet instance = new AttAnnGet(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm att = null;
    att=term;
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const210);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
