/*
 * Runs $Model_1_0 on the input with a lifted1193 wrapper that carries the caller's strategy and
 * its boxed term argument. Returns $Model_1_0's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class on$Bundle_1_1 extends Strategy
{
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy on$Bundle, IStrategoTerm on$Bundle_0)
  {
    // Boxed so the wrapper reads it through a reference field.
    TermReference on$Bundle_1 = new TermReference(on$Bundle_0);
    context.push("onBundle_1_1");
    lifted1193 transformBundle = new lifted1193();
    transformBundle.r_433 = on$Bundle;
    transformBundle.q_433 = on$Bundle_1;
    term = $Model_1_0.instance.invoke(context, term, transformBundle);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
