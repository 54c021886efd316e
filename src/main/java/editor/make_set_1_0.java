/*
 * Folds a list with the standard foldr: lifted971 gives the result for the empty list, lifted651
 * is applied to each element, and lifted972, which carries the caller's strategy, combines each
 * element with the folded remainder.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  {
    context.push("make_set_1_0");

    IStrategoTerm input = term;
    
    // call foldr_3_0
    lifted972 firstStep = new lifted972();
    // The strategy argument reaches the combining step through this field of the closure.
    firstStep.m_575 = strategy;
    term = 
    foldr_3_0.instance.invoke(context, term, lifted971.instance, firstStep, lifted651.instance);
    // On failure the same fold runs again from the saved input with a new closure; null is
    // returned only when the second run also fails.
    if(term == null)
    {
      term = input;
      
      // call foldr_3_0
      lifted972 secondStep = new lifted972();
      secondStep.m_575 = strategy;
      term = 
      foldr_3_0.instance.invoke(context, term, lifted971.instance, secondStep, lifted651.instance);
      if(term == null)
      {
        context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
