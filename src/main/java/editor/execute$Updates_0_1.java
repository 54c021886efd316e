/*
 * Runs the update list p_570 through conveyor_1_1, with coneyor$Based$Update as the step strategy
 * and the database as the term argument, and returns conveyor's result. Up to five identical
 * attempts are made, each restoring the saved database, and null is returned only after the fifth
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_570)
  {
    
    context.push("executeUpdates_0_1");
    IStrategoTerm saved1 = term;
    // The roles are swapped: p_570 is the subject, and the current database term is passed as the
    // argument.
    term = conveyor_1_1.instance.invoke(context, p_570, coneyor$Based$Update_0_0.instance, term);
    if(term == null) { term = saved1;
    IStrategoTerm saved2 = term;
    term = conveyor_1_1.instance.invoke(context, p_570, coneyor$Based$Update_0_0.instance, term);
    if(term == null) { term = saved2;
    IStrategoTerm saved3 = term;
    term = conveyor_1_1.instance.invoke(context, p_570, coneyor$Based$Update_0_0.instance, term);
    if(term == null) { term = saved3;
    IStrategoTerm saved4 = term;
    term = conveyor_1_1.instance.invoke(context, p_570, coneyor$Based$Update_0_0.instance, term);
    if(term == null) { term = saved4;
    term = conveyor_1_1.instance.invoke(context, p_570, coneyor$Based$Update_0_0.instance, term);
    if(term == null) { 
    context.popOnFailure();
    return null;

    }}}}}

    context.popOnSuccess();
    return term;

  }
}
