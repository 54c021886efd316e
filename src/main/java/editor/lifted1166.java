package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The step of transform$At_1_1's top-down pass: at the located term q_577 (matched with its
 * annotations, so only that node) it applies p_577, and fails when p_577 fails; any other term is
 * left as it is.
 */
final class lifted1166 extends Strategy
{
  Strategy p_577;
  TermReference q_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(q_577.value != null && (q_577.value == term || q_577.value.match(term)))
    {
      term = p_577.invoke(context, term);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
