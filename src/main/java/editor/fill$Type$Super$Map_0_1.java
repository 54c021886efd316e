/*
 * Runs a query for a type name and returns the second element of the pair the query yields. The
 * type name first passes through remove$Underscore and is bound as cleanName. The query takes the
 * strategy's input term plus a list built from const104, the raw type name and constCons13. The
 * first element of the pair is mapped with lifted831 and then with lifted833, which gets
 * cleanName, and those mapped results are dropped. A failure at any step leads to report_failure
 * with a CriticalLogExit reporter. The second element is returned whenever a pair was matched,
 * even if a later map failed and the failure was reported.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 

	public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)  
	{ 
		ITermFactory factory = context.getFactory();
		context.push("fillTypeSuperMap_0_1");
		IStrategoTerm first = null;
		TermReference cleanName = new TermReference();
		IStrategoTerm second = null;
		IStrategoTerm original = null;
		original = term;
		final IStrategoTerm try0start = term;
		IStrategoTerm in0 = null;
		IStrategoTerm queryInput = null;
		in0 = term;
		term = remove$Underscore_0_0.instance.invoke(context, typeName);
		done:
		{
			attempt:
			{
				if(term != null)
				{
					if(cleanName.value == null)
					{
						cleanName.value = term;
					}
					else if(cleanName.value != term && !cleanName.value.match(term))
					{
						break attempt;
					}
					queryInput = in0;
					term = factory.makeListCons(editor_2.const104,
							factory.makeListCons(typeName, (IStrategoList) editor_2.constCons13));
					term = execute$Query$Flushed_0_1.instance.invoke(context, queryInput, term);
					// The query result must be a tuple of exactly two elements; any other result
					// takes the report path.
					if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
					{
						first = term.getSubterm(0);
						second = term.getSubterm(1);
						term = map_1_0.instance.invoke(context, first, lifted831.instance);
						if(term != null)
						{
							lifted833 superMapper = new lifted833();
							// The mapper reads the cleaned name through this shared reference.
							superMapper.f_252 = cleanName;
							term = map_1_0.instance.invoke(context, term, superMapper);
							if(term != null)
							{
								// Skips the report block. The mapped list left in term is
								// overwritten below, since only second is returned.
								break done;
							}
						}
					}
				}
			}
			term = try0start;
			TermReference failed = new TermReference();
			if(failed.value == null)
			{
				failed.value = term;
			}
			else if(failed.value != term && !failed.value.match(term))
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
			CriticalLogExit reporter = new CriticalLogExit();
			reporter.message = failed;
			term = report_failure_1_0.instance.invoke(context, term, reporter);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		term = original;
		// second stays null when no pair was produced, for example when remove$Underscore or the
		// query failed, so even a successful report ends in failure.
		if(second != null)
		{
			term = second;
			context.popOnSuccess();
			return term;
		}
		context.popOnFailure();
		return null;
	} 
}
