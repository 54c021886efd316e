/*
 * Runs on$Attributes$And$Model_1_2 on the input, with a lifted894 resolver as callback and the
 * values of z_287 and z_573 as term arguments. If that call fails, the input is bound in a new
 * reference, the stack frame names are fetched, and both go to report_failure_1_0 with a lifted906
 * logger. The strategy still fails after that. On success the rewritten term is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted905 extends Strategy 
{ 
	TermReference w_287;
	TermReference x_287;
	TermReference z_287;
	TermReference z_573;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		IStrategoTerm result = null;
		IStrategoTerm original = null;
		do { 
			original = term;
			IStrategoTerm input = term;
			lifted894 resolver = new lifted894();
			// The resolver's fields are filled from differently named references here: c_288 from
			// z_287, y_287 from w_287, z_287 from x_287, and f_574 from z_573. The resolver reads
			// them in that field order.
			resolver.c_288 = z_287;
			resolver.y_287 = w_287;
			resolver.z_287 = x_287;
			resolver.f_574 = z_573;
			term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolver, z_287.value, z_573.value);
			if(term == null) {
				// Resolution failed: report the failure with the current stack frames.
				term = input;
				// Keeps the failing input so that the logger can report it after the term has been
				// replaced by frame names.
				TermReference failedTerm = new TermReference();
				do { 
					
					if(!(failedTerm.value == null)) { if(failedTerm.value == term) {
					} else if(failedTerm.value.match(term))
					{} else return null; }
					else failedTerm.value = term;
					// The frame-name list becomes the subject passed to report_failure_1_0 and
					// then on to the logger.
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null) return null; 
					lifted906 logger = new lifted906();
					logger.a_287 = failedTerm;
					term =  report_failure_1_0.instance.invoke(context, term, logger);
					if(term == null) return null; 
				} while(false);
				
				// Leaves with result still null, so the strategy returns null after reporting.
				break;
			}
			
			result = term;
		} while(false);
		term = original;
		if(!(result == null)) {
			term = result;
			
			return term;
		}

		return null;
	}
}
