/*
 * Wraps the library err strategy as a step that never yields a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 

	public static errf_0_1 instance = new errf_0_1();

	// Reports the message and always fails.
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)  
	{ 
		context.push("errf_0_1");
		// The result of err is ignored; the frame is popped and the strategy fails either way.
		term = err_0_1.instance.invoke(context, term, message);
		context.popOnFailure();
		return null;
	}
}
