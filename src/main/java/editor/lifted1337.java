package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * derive-Transformation-Sub(|path); bound-On-Weight(|bound): the second candidate of
 * derive$Transformation_0_2, the substitution of the whole left side, kept only when it weighs more
 * than the bound f_580.
 */
final class lifted1337 extends Strategy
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
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, e_580.value);
    if(term == null)
    {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, term, f_580.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
