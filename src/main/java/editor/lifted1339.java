package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * derive-Transformation-List(|path, bound): the fourth candidate of derive$Transformation_0_2,
 * the differences between two lists, element by element.
 */
final class lifted1339 extends Strategy
{
  TermReference e_580;
  TermReference f_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(e_580.value == null || f_580.value == null)
    {
      return null;
    }
    term = derive$Transformation$List_0_2.instance.invoke(context, term, e_580.value, f_580.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
