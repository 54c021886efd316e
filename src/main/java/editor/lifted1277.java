package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates an operand of a binary operator (comparison, arithmetic or boolean) against the focus
 * held in d_580; the input is ignored. One side of the pair that split builds in eval. Fails when
 * the operand is unbound or does not evaluate.
 */
final class lifted1277 extends Strategy
{
  TermReference o_460;
  TermReference d_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(o_460.value != null)
    {
      term = eval_0_1.instance.invoke(context, o_460.value, d_580.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
