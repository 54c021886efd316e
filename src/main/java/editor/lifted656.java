/*
 * Builds a one-argument term from a list. The third element becomes the constructor and the fourth
 * element its only argument. The first two elements are skipped without being inspected. Any other
 * list length, or a non-list input, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted656 extends Strategy 
{ 
  public static final lifted656 instance = new lifted656();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm rest = null;
    IStrategoTerm constructor = null;
    IStrategoTerm argument = null;
    // Expects a four-element list; builds constructor(argument) from the last two elements
    if((rest = term).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
    {
      if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          // Two tail steps have passed, so this head is the third element; in [a, b, "Some", x]
          // that is "Some".
          constructor = ((IStrategoList)rest).head();
          if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          {
            // The fourth element, x in the example, becomes the sole argument.
            argument = ((IStrategoList)rest).head();
            if((rest = ((IStrategoList)rest).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm result = null;
              // The argument list is x followed by editor_2.constNil0, so [a, b, "Some", x] yields
              // Some(x), while a three-element list has already failed at the fourth step.
              if((result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ constructor, factory.makeListCons(argument, (IStrategoList)editor_2.constNil0) })) != null)
              {
                return result;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
