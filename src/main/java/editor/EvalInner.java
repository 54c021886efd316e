/*
 * Applies eval_0_1 with the roles swapped: the term bound in evaluator is the current term and the
 * input is the argument; fails (null) if evaluator is unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalInner extends Strategy 
{ 
  TermReference evaluator;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input; 
    input = term;
    if(evaluator.value != null)
    {
      term = eval_0_1.instance.invoke(context, evaluator.value, input);
      if(term != null)
      {
        return term;
      }
    }
    // if you got here, then you failed!
    return null;
  }
}
