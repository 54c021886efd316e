package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Binds the constructor of the first term seen; later terms must have a matching constructor.
final class lifted90 extends Strategy 
{ 
	TermReference a_570;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			IStrategoTerm constructor = null;
			constructor =  context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
	
			// Identity is checked before the structural match. For example, a first F(1) binds F,
			// and a later G(2) fails.
			if(a_570.value == null) a_570.value = constructor;
			else if(a_570.value != constructor && !a_570.value.match(constructor)) return null;
		return term;
	}
}
