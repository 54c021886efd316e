/*
 * Acts as a not-equal test: it succeeds with the input term unchanged when eq_0_0 rejects the pair
 * (input, subject), and fails with null when it accepts it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public	class noteq_0_1 extends Strategy
{
 public static noteq_0_1 instance = new noteq_0_1();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm subjectTerm) {
  ITermFactory factory = context.getFactory();
  context.push("noteq_0_1");

  IStrategoTerm term = factory.makeTuple(originalTerm, subjectTerm);
  term = eq_0_0.instance.invoke(context, term);
  if (term == null) {
   // term now holds eq_0_0's null result, so the input is restored and returned unchanged.
   term = originalTerm;
  } else {
   // the terms are equal: check once more and fail
   term = factory.makeTuple(originalTerm, subjectTerm);
   term = eq_0_0.instance.invoke(context, term);
   if (term != null) {
    context.popOnFailure();
    return null;
   }
   term = originalTerm;
  }

context.popOnSuccess();
return term;
}
}
