package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the right operand of Minus against the focus held in d_580; the input is ignored. One
 * side of the pair that split builds in eval. Fails when the operand is unbound or does not
 * evaluate.
 */
final class lifted1287 extends Strategy
{
  TermReference e_459;
  TermReference d_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(e_459.value != null)
    {
      term = eval_0_1.instance.invoke(context, e_459.value, d_580.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
