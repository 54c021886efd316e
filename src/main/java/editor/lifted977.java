package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * ?p_345 inside one(...) in get_first_child_0_0: binds the child it is given (or checks it against the
 * binding) and keeps it unchanged.
 */
final class lifted977 extends Strategy
{
  TermReference p_345;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(p_345.value == null)
    {
      p_345.value = term;
      return term;
    }
    if(p_345.value == term || p_345.value.match(term))
    {
      return term;
    }
    return null;
  }
}
