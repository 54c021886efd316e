package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Builds 0, whatever the input: the left side of the pair that split builds for UMinus in eval, so
 * that subt gives 0 minus the operand.
 */
final class lifted1320 extends Strategy
{
  public static final lifted1320 instance = new lifted1320();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = context.getFactory().makeInt(0);
    return term;
  }
}
