/*
 * Runs five lifted strategies, lifted1365 through lifted1369, in order, each wrapped in try_1_0,
 * and returns the input term unchanged. After each step term is reset to the value saved before
 * it. Each strategy therefore sees the original input, and its rewritten result is thrown away. A
 * null from any try call leaves through popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("editor_0_0");
    IStrategoTerm beforeStep1 = null;
    IStrategoTerm beforeStep2 = null;
    IStrategoTerm beforeStep3 = null;
    IStrategoTerm beforeStep4 = null;
    IStrategoTerm beforeStep5 = null;
    beforeStep1 = term;
    // try_1_0 gives back the input term when the wrapped strategy fails, so a failing step does
    // not stop the sequence.
    term = try_1_0.instance.invoke(context, term, lifted1365.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The reset means lifted1366 receives the original input rather than the output of lifted1365.
    // The same holds for each later step.
    term = beforeStep1;
    beforeStep2 = term;
    term = try_1_0.instance.invoke(context, term, lifted1366.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeStep2;
    beforeStep3 = term;
    term = try_1_0.instance.invoke(context, term, lifted1367.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeStep3;
    beforeStep4 = term;
    term = try_1_0.instance.invoke(context, term, lifted1368.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeStep4;
    beforeStep5 = term;
    term = try_1_0.instance.invoke(context, term, lifted1369.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeStep5;
    context.popOnSuccess();
    return term;
  }

}
