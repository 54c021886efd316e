package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Annotates one (element, path) pair of the zip in annotate$List$Addresses$No$Ext_0_2: the element
 * and everything inside it get their addresses, starting from path, with the address constructor
 * s_573.
 */
final class lifted848 extends Strategy
{
  TermReference s_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && s_573.value != null)
    {
      IStrategoTerm element = term.getSubterm(0);
      IStrategoTerm path = term.getSubterm(1);
      term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, element, path, s_573.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
