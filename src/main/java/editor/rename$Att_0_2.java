package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  /**
   * Tries four rename rules on the attribute in order and returns the result of the first that
   * succeeds. It returns null only when all four fail.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm refName) 
  {
    TermReference name = new TermReference(refName);
    context.push("renameAtt_0_2");
    // each alternative starts again from the original input term
    IStrategoTerm original = term;
    lifted6 lifted0 = new lifted6();
    // Every rule gets the same reference object, so all alternatives read the same new-name
    // binding.
    lifted0.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, lifted0, attribute);
    if(term == null)
    {
    term = original;
    lifted9 lifted1 = new lifted9();
    lifted1.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, lifted1, attribute);
    if(term == null)
    {
    term = original;
    lifted6 lifted2 = new lifted6();
    lifted2.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, lifted2, attribute);
    if(term == null)
    {
    term = original;
    lifted9 lifted3 = new lifted9();
    lifted3.g_569 = name;
    term = on$Att_1_1.instance.invoke(context, term, lifted3, attribute);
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
