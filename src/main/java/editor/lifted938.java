package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the single-valued attributes: gives the attribute unchanged when is$Plural$Att_0_0 fails on
 * it, and fails when it succeeds.
 */
final class lifted938 extends Strategy
{
  public static final lifted938 instance = new lifted938();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Plural$Att_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
