/*
 * Serves as the logging callback for report_failure_1_0. It logs its current term at the
 * editor_2.constCritical0 level, with editor_2.const120 as the message and the value of b_299 as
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
final class lifted903 extends Strategy 
{ 
	/**
	 * Set by the creator to the reference holding the failed term. It is read only during invoke.
	 */
	TermReference b_299;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			IStrategoTerm current = null;
			IStrategoTerm level = null;
			IStrategoTerm subject = null;
			do { 
				current = term;
				level = editor_2.constCritical0;
				subject = current;
				// Unlike the sibling loggers, this one passes editor_2.const120 as the message
				// term.
				term =  log_0_3.instance.invoke(context, subject, level, editor_2.const120, b_299.value);
				// A failed log skips the exit call, and the strategy returns null.
				if(term == null) break; 
				term =  exit_0_0.instance.invoke(context, term);
				if(term == null) break; 
			} while(false);
		if((term == null)) return null;
		return term;
	}
}
