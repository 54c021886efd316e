package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes the value out of a one-element attribute list: [x] gives x. Any other term fails.
 */
public class list$Attribute$To$Aterm_0_0 extends Strategy
{
  public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("listAttributeToAterm_0_0");
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 1)
    {
      context.popOnSuccess();
      return ((IStrategoList)term).head();
    }
    context.popOnFailure();
    return null;
  }
}
