/*
 * Acts as a guard for the shared instance. The input passes through unchanged only when
 * get$Att$Ann_0_1 succeeds on it with the constant editor_2.const210, and null is returned
 * otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnGetKeep extends Strategy 
{
   public static final AttAnnGetKeep instance = new AttAnnGetKeep(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;IStrategoTerm att = null;
    original=term;
    att=term;
    // only checks that the annotation exists, keeping the original term
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const210);
    if (term == null)
    {
      return null;
    }
    // Restoring the saved input discards the value the lookup found.
    term = original;
    return term;
  }
}
