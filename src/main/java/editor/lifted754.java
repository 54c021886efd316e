package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes the attribute w_572 from one object (remove$Att_0_1); fails when that fails.
 */
final class lifted754 extends Strategy
{
  TermReference w_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Att_0_1.instance.invoke(context, term, w_572.value);
    if(term == null)
      return null;
    return term;
  }
}
