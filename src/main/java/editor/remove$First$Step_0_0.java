/*
 * Drops the first step of a path. $A$Path_1_0 is called with this strategy as its argument, and
 * its result is returned whenever that call succeeds; otherwise a Step term gives back its second
 * subterm, and any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm rest = null;

    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      term = original;
      original = term;
      rest = null;

      // Step(_, rest) -> rest
      if(term.getTermType() == IStrategoTerm.APPL &&
         editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // Example: Step(a, Step(b, c)) yields Step(b, c).
        rest = term.getSubterm(1);

        result = rest;

        context.popOnSuccess();
        return result;
      }

      original = term;
      // The second attempt repeats the same two cases from the saved input, now failing with null
      // when the term is not a Step.
      term = $A$Path_1_0.instance.invoke(context, term, instance);
      if(term == null)
      {
        term = original;
        rest = null;

        if(term.getTermType() != IStrategoTerm.APPL ||
           editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        rest = term.getSubterm(1);

        result = rest;

        context.popOnSuccess();
        return result;
      }
    }

    result = term;

    context.popOnSuccess();
    return result;
  }
}
