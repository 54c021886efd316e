package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes the value out of a row of one column, as the query of fill$Type$Super$Map_0_1 gives them
 * (the type names in a table's DISCRIMINATOR column): ["Person"] gives "Person". Any other term
 * fails.
 */
final class lifted831 extends Strategy 
{ 
  public static final lifted831 instance = new lifted831();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 1)
      return ((IStrategoList)term).head();
    return null;
  }
}
