package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the left operand of Div against the focus held in d_580; the input is ignored. One side
 * of the pair that split builds in eval. Fails when the operand is unbound or does not evaluate.
 */
final class lifted1326 extends Strategy
{
  TermReference u_452;
  TermReference d_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(u_452.value != null)
    {
      term = eval_0_1.instance.invoke(context, u_452.value, d_580.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
