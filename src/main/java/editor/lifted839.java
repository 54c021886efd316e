package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * merge(|path): appends the local path m_253 to the path of the global APath, for globalize_0_1;
 * e.g. Step(a, b) with local path c gives Step(a, Step(b, c)).
 */
final class lifted839 extends Strategy
{
  TermReference m_253;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(m_253.value == null)
    {
      return null;
    }
    term = merge_0_1.instance.invoke(context, term, m_253.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
