package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The result of find$Object$With$Attribute_0_4 when its query finds no rows: [] stays [] (no object
 * has the attribute value). Any other term fails.
 */
final class lifted653 extends Strategy 
{ 
  public static final lifted653 instance = new lifted653();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      return term;
    return null;
  }
}
