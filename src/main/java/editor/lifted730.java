/*
 * Wraps lifted731 in try_1_0, so the element comes back unchanged when lifted731 fails. For
 * example, an element that is$Sub$Bundle_0_2 rejects for the current bundle and candidate values
 * is left as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted730 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted731 attempt = new lifted731();
    attempt.inner = inner;
    attempt.subject = subject;
    attempt.result = result;
    attempt.bundle = bundle;
    attempt.candidate = candidate;
    term = try_1_0.instance.invoke(context, term, attempt);
    if(term == null)
      return null;
    return term;
  }


  /**
   * These references are handed on unchanged, so lifted731 reads the same bindings the caller set.
   */
  TermReference subject;
  TermReference result;
  TermReference bundle;
  TermReference candidate;
  Strategy inner;
}
