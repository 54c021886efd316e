package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The text that debug_1_0 prints before the name of the type whose SQL is generated.
 */
final class lifted942 extends Strategy
{
  public static final lifted942 instance = new lifted942();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Generating SQL for type ");
  }
}
