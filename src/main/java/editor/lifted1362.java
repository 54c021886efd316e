package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * add-Result-To-List(o_580|p_580): puts the result of o_580 on p_580 in front of the candidate
 * list, for add$If$Successful_1_1, which keeps the list when o_580 fails.
 */
final class lifted1362 extends Strategy
{
  Strategy o_580;
  TermReference p_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(p_580.value == null)
    {
      return null;
    }
    term = add$Result$To$List_1_1.instance.invoke(context, term, o_580, p_580.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
