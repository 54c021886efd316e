/*
 * Returns the second argument of a term, taken from the list that the SSL_get_arguments primitive
 * returns as the head of that list's tail. An argument list with fewer than two elements fails.
 * The lookup is repeated once on the original term before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm origt = term;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        // For example, arguments [x, y, z] give the tail [y, z] and return y. The success paths
        // return without pushing or popping a frame.
        return ((IStrategoList)rest).head();
      }
    }
    args = context.invokePrimitive("SSL_get_arguments", origt, Term.NO_STRATEGIES, new IStrategoTerm[]{origt});
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }
    // Only the failure path touches the context stack: it pushes this name and pops it at once as
    // a failure, so the stack stays balanced.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
