/*
 * Runs on$Attributes$And$Model_1_2 on the input, with a fresh lifted894 resolver as callback and
 * the values of c_288 and f_574 as term arguments. If that call fails, the input is bound in a new
 * reference, the current stack frame names are fetched, and both are handed to report_failure_1_0
 * with a lifted895 logger. Even when that reporting returns, this strategy still fails. On success
 * the rewritten term is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted893 extends Strategy 
{ 
	TermReference y_287;
	TermReference z_287;
	TermReference c_288;
	TermReference f_574;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		IStrategoTerm result = null;
		IStrategoTerm original = null;
		do { 
			original = term;
			IStrategoTerm input = term;
			lifted894 resolver = new lifted894();
			// The resolver gets the same TermReference objects, not their current values, so it
			// reads whatever they hold when it runs.
			resolver.c_288 = c_288;
			resolver.y_287 = y_287;
			resolver.z_287 = z_287;
			resolver.f_574 = f_574;
			term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolver, c_288.value, f_574.value);
			if(term == null) {
				// Resolution failed: report the failure with the current stack frames.
				term = input;
				// Holds the failing input so that the logger, which runs later inside
				// report_failure_1_0, can include it in its message.
				TermReference failedTerm = new TermReference();
				do { 
					
					if(!(failedTerm.value == null)) { if(failedTerm.value == term) {
					} else if(failedTerm.value.match(term))
					{} else return null; }
					else failedTerm.value = term;
					// The frame-name list replaces the current term and becomes the subject that
					// report_failure_1_0 passes on.
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(term == null) return null; 
					lifted895 logger = new lifted895();
					logger.w_297 = failedTerm;
					term =  report_failure_1_0.instance.invoke(context, term, logger);
					if(term == null) return null; 
				} while(false);
				
				// Leaves the block with result still null, so the strategy fails after reporting.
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
