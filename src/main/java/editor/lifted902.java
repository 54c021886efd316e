/*
 * Passes the term to wrap$Attribute$Value_0_4 with the values of j_286, g_286, h_286 and f_574, in
 * that order. It returns that call's result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted902 extends Strategy 
{ 
	TermReference j_286;
	TermReference g_286;
	TermReference h_286;
	TermReference f_574;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			do { 
				// The reference values are taken when this runs, not when the callback object was
				// filled in.
				term =  wrap$Attribute$Value_0_4.instance.invoke(context, term, j_286.value, g_286.value, h_286.value, f_574.value);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
