package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ![<id>]: wraps each element in a one-element list before the fold of make_set_1_0 joins them.
 */
final class lifted973 extends Strategy
{
  public static final lifted973 instance = new lifted973();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeList(term);
  }
}
