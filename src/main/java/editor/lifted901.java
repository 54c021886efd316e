/*
 * Applies on$Attributes$And$Model_1_2 to the input, with the values of j_286 and f_574 as term
 * arguments and a lifted902 callback. The callback shares all four references with this object. It
 * returns that call's result, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy 
{ 
	TermReference g_286;
	TermReference h_286;
	TermReference j_286;
	TermReference f_574;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			do { 
				// The callback is created per call, and its fields are the same reference objects,
				// not copies.
				lifted902 wrapper = new lifted902();
				wrapper.j_286 = j_286;
				wrapper.g_286 = g_286;
				wrapper.h_286 = h_286;
				wrapper.f_574 = f_574;
				term =  on$Attributes$And$Model_1_2.instance.invoke(context, term, wrapper, j_286.value, f_574.value);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
