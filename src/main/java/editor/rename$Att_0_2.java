package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  /**
   * Tries a rename rule on the attribute four times in order and returns the result of the first
   * that succeeds. It returns null only when all four fail. The attempts do not differ: they use
   * lifted6 and lifted9 by turns, which do the same work (the one-argument term gets the new name
   * as its constructor).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm refName) 
  {
    TermReference name = new TermReference(refName);
    context.push("renameAtt_0_2");
    // each alternative starts again from the original input term
    IStrategoTerm original = term;
    lifted6 rename1 = new lifted6();
    // Every rule gets the same reference object, so all alternatives read the same new-name
    // binding.
    rename1.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, rename1, attribute);
    if(term == null)
    {
    term = original;
    lifted9 rename2 = new lifted9();
    rename2.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, rename2, attribute);
    if(term == null)
    {
    term = original;
    lifted6 rename3 = new lifted6();
    rename3.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, rename3, attribute);
    if(term == null)
    {
    term = original;
    lifted9 rename4 = new lifted9();
    rename4.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, rename4, attribute);
    if(term == null)
    {
    // Pop the frame pushed above before failing, so the context stack stays balanced.
    context.popOnFailure();
    return null;
    }}}}
    context.popOnSuccess();
    return term;
  }
}
