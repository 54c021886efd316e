/*
 * Lists a directory's entries and runs a strategy over each one, then returns the filtered list of
 * entries. The input term is the directory path. It goes to readdir, the result is filtered with
 * lifted1007, and each kept entry is mapped with a lifted1008 instance that holds the path. If the
 * mapping fails, the current stack frame names go to report_failure, and the entries are still
 * returned when that report succeeds. If any step of this first attempt fails, the same sequence
 * runs again from the original input using lifted1010 to lifted1012, and a failure there makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class empty_dir_0_0 extends Strategy 
{ 

	public static empty_dir_0_0 instance = new empty_dir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)  
	{ 
		// Every exit pairs this push with popOnSuccess or popOnFailure, which keeps the context's
		// frame stack balanced.
		context.push("empty_dir_0_0");
		final IStrategoTerm try0start = term;
		IStrategoTerm entries = null;
		// A fresh reference is empty, so the check below always binds it to the input rather than
		// matching against it.
		TermReference path = new TermReference();
		IStrategoTerm c0 = null;
		attempt:
		{
			if(path.value == null)
			{
				path.value = term;
			}
			else if(path.value != term && !path.value.match(term))
			{
				break attempt;
			}
			c0 = term;
			if(path.value != null)
			{
				term = readdir_0_0.instance.invoke(context, path.value);
				if(term != null)
				{
					term = filter_1_0.instance.invoke(context, term, lifted1007.instance);
					if(term != null)
					{
						entries = term;
						term = c0;
						final IStrategoTerm in0 = term;
						term = entries;
						lifted1008 entryRemover = new lifted1008();
						// The mapped strategy reaches the directory through this shared reference,
						// so it sees the path bound above.
						entryRemover.directory = path;
						term = map_1_0.instance.invoke(context, term, entryRemover);
						if(term != null)
						{
							// The map result is discarded; the filtered entries, not the mapped
							// ones, are what the strategy returns.
							term = entries;
							context.popOnSuccess();
							return term;
						}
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
						// Collects the names of the frames on the context stack so that
						// report_failure can use them.
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
								Term.NO_TERMS);
						if(term != null)
						{
							lifted1009 reporter = new lifted1009();
							reporter.message = failed;
							term = report_failure_1_0.instance.invoke(context, term, reporter);
							if(term != null)
							{
								term = entries;
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
			}
		}
		// Restarts from the untouched input, because the first attempt may have overwritten term
		// before failing.
		term = try0start;
		IStrategoTerm entries2 = null;
		TermReference path2 = new TermReference();
		IStrategoTerm c1 = null;
		if(path2.value == null)
		{
			path2.value = term;
		}
		else if(path2.value != term && !path2.value.match(term))
		{
			context.popOnFailure();
			return null;
		}
		c1 = term;
		if(path2.value == null)
		{
			context.popOnFailure();
			return null;
		}
		term = readdir_0_0.instance.invoke(context, path2.value);
		if(term == null)
		{
			context.popOnFailure();
			return null;
		}
		term = filter_1_0.instance.invoke(context, term, lifted1010.instance);
		if(term == null)
		{
			context.popOnFailure();
			return null;
		}
		entries2 = term;
		term = c1;
		final IStrategoTerm in1 = term;
		term = entries2;
		lifted1011 entryRemover2 = new lifted1011();
		entryRemover2.directory = path2;
		term = map_1_0.instance.invoke(context, term, entryRemover2);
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
			lifted1012 reporter2 = new lifted1012();
			reporter2.message = failed2;
			term = report_failure_1_0.instance.invoke(context, term, reporter2);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = entries2;
		}
		else
		{
			term = entries2;
		}
		context.popOnSuccess();
		return term;
	} 
}
