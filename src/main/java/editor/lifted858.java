package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The check that instanceof_0_2 caches: instanceof$Non$Optimized_0_1 on the pair (constructor,
 * type name) against the types in w_573.
 */
final class lifted858 extends Strategy
{
  TermReference w_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(w_573.value != null)
    {
      term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, w_573.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
