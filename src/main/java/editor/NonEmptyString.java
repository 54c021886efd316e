/*
 * Guard reached through its shared instance. The string-type test runs before the cast, so lists,
 * applications and other non-string terms never reach stringValue.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NonEmptyString extends Strategy 
{
   public static final NonEmptyString instance = new NonEmptyString(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Example: a string term "abc" skips the branch and is returned as it is.
    IStrategoTerm before = term;
    // fails on the empty string; any other term passes unchanged
    if (term.getTermType()==IStrategoTerm.STRING&&"".equals(((IStrategoString)term).stringValue()))
    {
      return null;
    }
    term = before;
    return term;
  }
}
