/*
 * Splits the term into constructor and argument list with the SSL_get_constructor and
 * SSL_get_arguments primitives. If g_569 is bound, it builds a new term with SSL_mkterm from
 * g_569's value and a one-element list holding the original single argument. It fails when g_569
 * is unbound, when the argument list is not exactly one element long, or when SSL_mkterm fails.
 * For example, Foo(x) with g_569 bound to "Bar" gives Bar(x), while Foo(x, y) fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Rebuilds a term that has exactly one argument using the stored constructor.
final class lifted9 extends Strategy 
{ 
	TermReference g_569;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			IStrategoTerm constructor = null;
			IStrategoTerm arguments = null;
			IStrategoTerm original = null;
			IStrategoTerm newConstructor = null;
			IStrategoTerm head = null;
			IStrategoTerm tail = null;
			IStrategoTerm annotations = null;
			IStrategoTerm firstArgument = null;
			IStrategoTerm emptyTail = null;
			IStrategoTerm newArguments = null;
			ITermFactory termFactory = context.getFactory();
			
			do
			{ 
				// Both primitives receive the term as their explicit argument as well as their
				// current term.
				constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
				arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
				original = term;
				term = constructor;
				// With g_569 unbound there is no constructor to build with, so the strategy fails.
				if(!(g_569.value == null)) {
					newConstructor = g_569.value;
					term = arguments;
	
					// The first check requires a non-empty list, which makes head() and tail()
					// valid below.
					if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
					{} else break; 
	
					head = ((IStrategoList)term).head();
					tail = ((IStrategoList)term).tail();
					annotations = term.getAnnotations();
					firstArgument = head;
					term = tail;
	
					// The second check requires an empty tail, which limits the term to exactly
					// one argument.
					if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
					{} else break; 
	
					emptyTail = term;
					// checkListTail returns the tail as an IStrategoList, or null if it is not
					// one; null leads to failure.
					IStrategoList rest = Term.checkListTail(emptyTail);
					if(!(rest == null)) {
						// Rebuilds the one-element list from the head and the checked tail, and
						// carries over the original list's annotations.
						term = termFactory.annotateTerm(termFactory.makeListCons(firstArgument, rest), Term.checkListAnnos(termFactory, annotations));
						newArguments = term;
						term = original;
						// The original term is put back as the primitive's current term; the
						// constructor and arguments come from the term arguments.
						IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ newConstructor, newArguments});
						if(rebuilt == null) break; 
						term = rebuilt;
						return term;
					} else break;
					
				} else break;
			}
			while(false);
		return null;
	}
}
