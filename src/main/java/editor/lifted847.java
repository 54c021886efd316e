package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Turns a position n of a list element into that element's address: the list's own path r_573
 * extended with AbbrIndexStep(n).
 */
final class lifted847 extends Strategy
{
  TermReference r_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm step = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term);
    if(r_573.value != null)
    {
      term = extend$A$Path_0_1.instance.invoke(context, r_573.value, step);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
