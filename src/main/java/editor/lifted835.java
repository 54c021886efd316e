package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(desugar-globalization): desugars a Globalization, and leaves any other term as it is, so that
 * desugar$Mmt_0_0 can apply it bottom-up to every subterm.
 */
final class lifted835 extends Strategy
{
  public static final lifted835 instance = new lifted835();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
