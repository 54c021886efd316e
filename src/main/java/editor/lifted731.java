/*
 * Checks with is$Sub$Bundle_0_2 the term against the values of bundle and candidate, and fails if
 * that check fails. It then calls $Type$Bundle_2_0 with _Id as the first strategy and a lifted733
 * step as the second; that step shares inner, subject and result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

final class lifted731 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = is$Sub$Bundle_0_2.instance.invoke(context, term, bundle.value, candidate.value);
    if(term == null) 
      return null;
    lifted733 apply = new lifted733();
    apply.inner = inner;
    apply.subject = subject;
    apply.result = result;
    term = $Type$Bundle_2_0.instance.invoke(context, term, _Id.instance, apply);
    if(term == null) return null;
    return term;
  }


  TermReference subject;
  TermReference result;
  TermReference bundle;
  TermReference candidate;
  Strategy inner;
}
