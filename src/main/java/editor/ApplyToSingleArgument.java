/*
 * Applies the supplied strategy to a term only when its constructor agrees with a shared binding
 * and it has exactly one argument, otherwise returning null. The first call binds the constructor,
 * and later calls compare against it by identity or match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ApplyToSingleArgument extends Strategy 
{ 
  TermReference constructorRef;

  /**
   * Receives the whole term, not its single argument.
   */
  Strategy strategy;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm constructor;
    IStrategoTerm arguments;
    IStrategoTerm rest;
    
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (constructorRef.value == null)
	{
	  // Binding happens before the argument check, so it stays set even if this call then fails.
	  constructorRef.value = constructor;
	}
	else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
	{
      return null;
	}
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (arguments.getTermType() != IStrategoTerm.LIST) return null;
    if (((IStrategoList)arguments).isEmpty()) return null;
    rest = ((IStrategoList)arguments).tail();
    // only terms with exactly one argument
    if (
    rest.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)rest).isEmpty()
    ) {
      term = strategy.invoke(context, term);
      if(term == null) return null;
      return term;
    } else { return null; }
  }
}
