/*
 * Prepends one annotation to a term's annotation list and returns the term rebuilt with that list.
 * The annotations are read once, checked to be a proper list, consed with the new annotation and
 * reattached through the term factory. When the annotations are not a proper list, the code
 * collects the stack trace frame names and passes them to report_failure_1_0, and that attempt
 * produces no new list. Two identical attempts run in order, and only the second turns a failure
 * into a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class add_anno_0_1 extends Strategy 
{ 
	 /**
	  * Shared instance; invoke keeps all of its working state in locals, so one instance serves
	  * every call.
	  */
	 public static final add_anno_0_1 instance = new add_anno_0_1(); 

	 @Override 
	 public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm anno)  
	 {
		ITermFactory termFactory = context.getFactory();
		// Pushes this strategy's name on the context trace; every return below is paired with
		// popOnSuccess or popOnFailure to keep the trace balanced.
		context.push("add_anno_0_1");
		
		IStrategoTerm current = s;
		
		IStrategoTerm subject = null;
		IStrategoTerm annos = null;
		IStrategoTerm newAnnos = null;
		IStrategoTerm saved = null;
		
		subject = s;
		annos = s.getAnnotations();
		
		firstAttempt:
		{
			saved = s;
			
			current = saved;
			{
				final IStrategoTerm input = saved;
				
				// Null when the annotations are not a proper list, which selects the
				// failure-report branch instead of the cons branch.
				IStrategoList annosTail = Term.checkListTail(annos);
				if (annosTail == null)
				{
					// Annotations are not a proper list: report the failure with a stack trace
					current = input;
					TermReference failed = new TermReference();
					if (failed.value == null)
					{
						failed.value = current;
					}
					
					else if (!(failed.value == current || failed.value.match(current)))
					{
						break firstAttempt;
					}
					
					current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
					if (current == null)
					{
						break firstAttempt;
					}
					else {
						// The helper carries the reference to the failed term in y_347 into
						// report_failure_1_0.
						lifted988 reporter = new lifted988();
						
						reporter.y_347 = failed;
						current = report_failure_1_0.instance.invoke(context, current, reporter);
						
						if (current != null)
						{}
						
						else {
							break firstAttempt;
						}
					}
				}
				
				else {
					// Example: s carrying annotations [a, b] with anno c gives [c, a, b]; the new
					// annotation is put in front, and existing ones are kept even if c is already
					// among them.
					current = termFactory.makeListCons(anno, annosTail);
					newAnnos = current;
				}
				
				current = saved;
				
				// newAnnos is set only by the cons branch, so after the report branch the attempt
				// still ends here without a result.
				if (newAnnos != null)
				{}
				
				else {
					break firstAttempt;
				}
				
				// The subject keeps its own structure; only its annotation list is replaced.
				current = termFactory.annotateTerm(subject, Term.checkListAnnos(termFactory, newAnnos));
				
				context.popOnSuccess();
				return current;
			}
		}
		s = subject;
		
		// Second, identical attempt; a failure here fails the strategy
		IStrategoTerm retry = s;
		
		IStrategoTerm subject2 = null;
		IStrategoTerm annos2 = null;
		IStrategoTerm newAnnos2 = null;
		IStrategoTerm saved2 = null;
		
		subject2 = s;
		annos2 = s.getAnnotations();
		
		{
			saved2 = s;
			retry = saved2;
			{
				final IStrategoTerm input2 = saved2;
				
				IStrategoList annosTail2 = Term.checkListTail(annos2);
				if (annosTail2 == null)
				{
					retry = input2;
					TermReference failed2 = new TermReference();
					if (failed2.value == null)
					{
						failed2.value = retry;
					}
					
					else if (!(failed2.value == retry || failed2.value.match(retry)))
					{
						context.popOnFailure();
						return null;
					}
					
					retry = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", retry, Term.NO_STRATEGIES, Term.NO_TERMS);
					if (retry == null)
					{
						context.popOnFailure();
						return null;
					}
					else {
						final IStrategoTerm frameNames = retry;
						
						lifted988 reporter2 = new lifted988();
						
						reporter2.y_347 = failed2;
						retry = report_failure_1_0.instance.invoke(context, frameNames, reporter2);
						
						if (retry != null)
						{}
						
						else {
							context.popOnFailure();
							return null;
						}
					}
				}
				
				else {
					retry = termFactory.makeListCons(anno, annosTail2);
					newAnnos2 = retry;
				}
				
				retry = saved2;
				
				if (newAnnos2 != null)
				{}
				
				else {
					// A non-list annotation list ends here after its report, so the strategy fails
					// with null.
					context.popOnFailure();
					return null;
				}
				
				final IStrategoList annosList = Term.checkListAnnos(termFactory, newAnnos2);
				
				retry = termFactory.annotateTerm(subject2, annosList);
				
				context.popOnSuccess();
				return retry;
			}
		}
}  }
