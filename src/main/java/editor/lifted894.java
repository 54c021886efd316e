/*
 * Forwards the current term to resolve$Implicit$Attribute$Reference_0_4, passing the values of
 * c_288, y_287, z_287 and f_574 in that order. It returns that call's result, or null when the
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted894 extends Strategy 
{ 
	TermReference c_288;
	TermReference y_287;
	TermReference z_287;
	TermReference f_574;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			do { 
				// The values are read at call time, not when the callback is built.
				term =  resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, c_288.value, y_287.value, z_287.value, f_574.value);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
