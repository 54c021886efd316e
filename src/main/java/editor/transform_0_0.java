/*
 * Unpacks a two-element tuple and passes its first element as the transformation and its second as
 * the subject to transform_0_1, returning that result. Terms that are not 2-tuples, or a failing
 * transform_0_1 call, give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  // Expects a (transformation, subject) tuple.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("transform_0_0");
    IStrategoTerm input = term;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm transformation = term.getSubterm(0);
      IStrategoTerm subject = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, transformation, subject);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the tuple before the second attempt, which repeats the same call. Only this attempt
    // can pop with failure.
    term = input;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm transformation = term.getSubterm(0);
    IStrategoTerm subject = term.getSubterm(1);
    term = transform_0_1.instance.invoke(context, transformation, subject);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
