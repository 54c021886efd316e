package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * try(insert-before(|inserted, target)): in a list that holds the target n_420, inserts g_578 just
 * before it (or appends it to the target list itself); any other term is left as it is, so that
 * insert_all_before_0_2 can apply it top-down.
 */
final class lifted1172 extends Strategy
{
  TermReference g_578;
  TermReference n_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(g_578.value != null && n_420.value != null)
    {
      term = insert_before_0_2.instance.invoke(context, input, g_578.value, n_420.value);
      if(term != null)
      {
        return term;
      }
    }
    return input;
  }
}
