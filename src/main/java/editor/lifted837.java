package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * globalize(|global): globalizes the transformations inside a TransformationList against the
 * global term q_573, for globalize_0_1.
 */
final class lifted837 extends Strategy
{
  TermReference q_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = globalize_0_1.instance.invoke(context, term, q_573.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
