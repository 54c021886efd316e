/*
 * Passes the input to collect_all_1_0 with an EvalInner as its strategy and returns the result, or
 * null (failure) when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class CollectEval extends Strategy 
{ 
  TermReference evaluator;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    EvalInner inner = new EvalInner(); 
    // The TermReference object itself is shared, so inner sees whatever evaluator is bound to when
    // it runs.
    inner.evaluator = evaluator;
    term = collect_all_1_0.instance.invoke(context, term, inner);
    if(term != null)
    {
      return term;
    }
    // if you got here, then you failed!
    return null;
  }
}
