/*
 * Serves as the logging callback for report_failure_1_0. It logs its current term at the
 * editor_2.constCritical0 level, with editor_2.const117 as the message and the value of w_297 as
 * the extra term, then calls exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

// Logs a critical message about the failed term and exits.
final class lifted895 extends Strategy 
{ 
	/**
	 * Set by the creator to the reference bound to the failed input term. It is read only inside
	 * invoke.
	 */
	TermReference w_297;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			IStrategoTerm current = null;
			IStrategoTerm level = null;
			IStrategoTerm subject = null;
			do { 
				current = term;
				level = editor_2.constCritical0;
				subject = current;
				term =  log_0_3.instance.invoke(context, subject, level, editor_2.const117, w_297.value);
				// If logging fails, exit is skipped and the strategy fails with null.
				if(term == null) break; 
				term =  exit_0_0.instance.invoke(context, term);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
