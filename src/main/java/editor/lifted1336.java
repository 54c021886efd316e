package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * derive-Transformation-Id(|path): the first candidate of derive$Transformation_0_2, no change for
 * a pair of equal sides.
 */
final class lifted1336 extends Strategy
{
  TermReference e_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(e_580.value == null)
    {
      return null;
    }
    term = derive$Transformation$Id_0_1.instance.invoke(context, term, e_580.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
