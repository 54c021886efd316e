package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * derive-Transformation(|path, bound) on one (left argument, right argument) pair of
 * derive$Transformation$Cons_0_2, at the path l_472 of the constructor, within the bound j_580.
 */
final class lifted1354 extends Strategy
{
  TermReference l_472;
  TermReference j_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(l_472.value == null || j_580.value == null)
    {
      return null;
    }
    term = derive$Transformation_0_2.instance.invoke(context, term, l_472.value, j_580.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
