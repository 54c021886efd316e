package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The id of an object: an object is a term Type(id, atts), named by its type, whose atts are terms
 * attName(value) (as load$Objects_0_1 builds them). Gives id; any other term fails.
 */
public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
      return term.getSubterm(0);
    context.push("getObjectId_0_0");
    context.popOnFailure();
    return null;
  }
}
