package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The recursion of o_814 (bottom-up): applies o_814 with the same rule q_814 to a subterm.
 */
final class lifted1363 extends Strategy
{
  Strategy q_814;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = o_814.instance.invoke(context, term, q_814);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
