/*
 * Forwards the term to wrap$Attribute$Value_0_4 with the values of j_303, f_303, h_303 and z_573
 * as term arguments, in that order. It returns that call's result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted898 extends Strategy 
{ 
	TermReference j_303;
	TermReference f_303;
	TermReference h_303;
	TermReference z_573;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			do { 
				// The references are read here, at call time, so rebinding them before the
				// callback runs changes the arguments.
				term =  wrap$Attribute$Value_0_4.instance.invoke(context, term, j_303.value, f_303.value, h_303.value, z_573.value);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
