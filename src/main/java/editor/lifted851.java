package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * try(sugar-m3-apath(|p)): turns an APath in desugared form back into a path that starts with an
 * entity step of the model p_258, and leaves any other term as it is.
 */
final class lifted851 extends Strategy
{
  TermReference p_258;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(p_258.value != null)
    {
      term = sugar_m3_apath_0_1.instance.invoke(context, input, p_258.value);
      if(term != null)
      {
        return term;
      }
    }
    return input;
  }
}
