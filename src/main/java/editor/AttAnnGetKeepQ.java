/*
 * Acts as a guard like AttAnnGetKeep, but the lookup key is editor_2.const120. The input is
 * returned as it is when get$Att$Ann_0_1 finds a value, and null is returned when it does not.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnGetKeepQ extends Strategy 
{
   public static final AttAnnGetKeepQ instance = new AttAnnGetKeepQ(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;IStrategoTerm att = null;
    original=term;
    att=term;
    // only checks that the annotation exists, keeping the original term
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const120);
    if (term == null)
    {
      return null;
    }
    // Without this step the caller would receive the lookup result instead of its own input.
    term = original;
    return term;
  }
}
