/*
 * Appends a suffix to the innermost tail of a chain of Step and AbbrStep terms. It tries
 * merge$Step, then merge$Abbr$Step, then merge$Any, which wraps any other term as Step(term,
 * suffix).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy
{ 
  public static merge_0_1 instance = new merge_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix)
  {
    context.push("merge_0_1");

    IStrategoTerm input = term;
    
    // call merge$Step_0_1
    term = 
    merge$Step_0_1.instance.invoke(context, term, suffix);
    if(term == null)
    {
      term = input;
      // Saved because a failed merge$Abbr$Step leaves term null. Example: Step(a, AbbrStep(b, c))
      // with suffix s gives Step(a, AbbrStep(b, Step(c, s))).
      IStrategoTerm stepInput = term;
      
      // call merge$Abbr$Step_0_1
      term = 
      merge$Abbr$Step_0_1.instance.invoke(context, term, suffix);
      if(term == null)
      {
        // call merge$Any_0_1
        term = merge$Any_0_1.instance.invoke(context, stepInput, suffix);
        if(term == null)
        {
          context.popOnFailure(); return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
