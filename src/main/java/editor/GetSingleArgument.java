/*
 * Returns the only argument of a term whose constructor agrees with a shared binding, and null
 * otherwise. The first call binds the constructor, and later calls compare by identity or match. A
 * term with arguments [x] yields x, while [] or [x, y] fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class GetSingleArgument extends Strategy 
{ 
  TermReference constructorRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm constructor;
    IStrategoTerm arguments;
    IStrategoTerm rest;
    
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (constructorRef.value == null)
	{
	  constructorRef.value = constructor;
	}
	else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
	{
      return null;
	}
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (arguments.getTermType() != IStrategoTerm.LIST) return null;
    if (((IStrategoList)arguments).isEmpty()) return null;
    // Read before the length check but used only when the tail is empty.
    IStrategoTerm argument = ((IStrategoList)arguments).head();
    rest = ((IStrategoList)arguments).tail();
    // only terms with exactly one argument
    if (
    rest.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)rest).isEmpty()
    ) {
      term = argument;
      return term;
    } else { return null; }
  }
}
