package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the attribute s_572 of one object to t_572 (rename$Att_0_2); fails when that fails.
 */
final class lifted752 extends Strategy
{
  TermReference s_572;
  TermReference t_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = rename$Att_0_2.instance.invoke(context, term, s_572.value, t_572.value);
    if(term == null)
      return null;
    return term;
  }
}
