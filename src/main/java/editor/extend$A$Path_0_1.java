/*
 * Extends an APath term by passing its single child and the tail to the Step-chain extender, then
 * wraps the result in a new APath. If the extender fails, the stack frame names and the input go
 * to report_failure through lifted1186. Because no extended value exists after that, the strategy
 * still fails once the report is done. Any term that is not an APath fails at once. The sequence
 * appears twice: a failure inside the first labelled block restarts from the original input and
 * runs the same steps again, and that outcome is final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 

	public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)  
	{ 
		ITermFactory factory = context.getFactory();
		context.push("extendAPath_0_1");
		final IStrategoTerm try0start = term;
		// Reading the constructor once lets both attempts test for APath; terms that are not
		// applications get null and so never match.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		if(cons == editor_2._consAPath_1)
		{
			IStrategoTerm expr = null;
			IStrategoTerm extended = null;
			IStrategoTerm path = null;
			expr = term.getSubterm(0);
			path = term;
			final IStrategoTerm in0 = term;
			term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, tail);
			attempt:
			{
				if(term == null)
				{
					term = in0;
					TermReference failed = new TermReference();
					if(failed.value == null)
					{
						failed.value = term;
					}
					else if(failed.value != term && !failed.value.match(term))
					{
						break attempt;
					}
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
							Term.NO_TERMS);
					if(term == null)
					{
						break attempt;
					}
					lifted1186 reporter = new lifted1186();
					// The reporter receives the APath input term through this shared reference.
					reporter.j_428 = failed;
					term = report_failure_1_0.instance.invoke(context, term, reporter);
					if(term == null)
					{
						break attempt;
					}
				}
				else
				{
					extended = term;
				}
				term = path;
				// Only a successful extension sets extended. After a reported failure it is still
				// null, so control leaves the block and the second attempt runs.
				if(extended != null)
				{
					term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
					context.popOnSuccess();
					return term;
				}
			}
			term = try0start;
		}
		if(cons != editor_2._consAPath_1)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm expr2 = null;
		IStrategoTerm extended2 = null;
		IStrategoTerm path2 = null;
		expr2 = term.getSubterm(0);
		path2 = term;
		final IStrategoTerm in1 = term;
		term = extend$A$Path$Expr_0_1.instance.invoke(context, expr2, tail);
		if(term == null)
		{
			term = in1;
			TermReference failed2 = new TermReference();
			if(failed2.value == null)
			{
				failed2.value = term;
			}
			else if(failed2.value != term && !failed2.value.match(term))
			{
				context.popOnFailure();
				return null;
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
					Term.NO_TERMS);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
			lifted1186 reporter2 = new lifted1186();
			reporter2.j_428 = failed2;
			term = report_failure_1_0.instance.invoke(context, term, reporter2);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			extended2 = term;
		}
		term = path2;
		// extended2 is null only after a reported failure, and that case still ends in failure.
		if(extended2 == null)
		{
			context.popOnFailure();
			return null;
		}
		term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended2});
		context.popOnSuccess();
		return term;
	} 
}
