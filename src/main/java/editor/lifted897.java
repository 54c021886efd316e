/*
 * Applies on$Attributes$And$Model_1_2 to the input, with the values of j_303 and z_573 as term
 * arguments and a lifted898 callback. The callback shares all four references with this object. It
 * returns that call's result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted897 extends Strategy 
{ 
	TermReference f_303;
	TermReference h_303;
	TermReference j_303;
	TermReference z_573;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			do { 
				// A new callback is built on each call, so it always points at this instance's
				// current references.
				lifted898 wrapper = new lifted898();
				wrapper.j_303 = j_303;
				wrapper.f_303 = f_303;
				wrapper.h_303 = h_303;
				wrapper.z_573 = z_573;
				term =  on$Attributes$And$Model_1_2.instance.invoke(context, term, wrapper, j_303.value, z_573.value);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
