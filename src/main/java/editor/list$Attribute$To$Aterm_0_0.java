package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns one row [attribute, value] of the query that loads an object's attributes into the
 * attribute term attribute(value): ["name", "Bob"] gives name("Bob"). Any other term fails.
 */
public class list$Attribute$To$Aterm_0_0 extends Strategy
{
  public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("listAttributeToAterm_0_0");
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 2
        && ((IStrategoList)term).head().getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)((IStrategoList)term).head()).stringValue();
      context.popOnSuccess();
      return context.getFactory().makeAppl(context.getFactory().makeConstructor(name, 1), ((IStrategoList)term).tail().head());
    }
    context.popOnFailure();
    return null;
  }
}
