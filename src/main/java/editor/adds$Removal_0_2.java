/*
 * Checks a condition on a transformation term and returns that term unchanged when the condition
 * holds. The term must be a Transformation application whose second subterm is an Addition of the
 * given element. Its first subterm is then paired with the index and passed to
 * last$Index$Difference_0_0, whose success decides the outcome. The while loops run at most once
 * and serve as guarded blocks left by break. A failed first attempt falls through to an identical
 * second one that returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
	 public static adds$Removal_0_2 instance = new adds$Removal_0_2(); 

	 @Override 
	 public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm index, IStrategoTerm element)  
	 {
		ITermFactory termFactory = context.getFactory();
		context.push("addsRemoval_0_2");
		
		IStrategoTerm result = s;
		IStrategoTerm start = s;
		
		// Stays null for non-application terms, so the constructor comparison below fails and the
		// block is skipped.
		IStrategoConstructor constructor = null;
		
		if (s.getTermType() == IStrategoTerm.APPL)
		{
			constructor = ((IStrategoAppl)s).getConstructor();
		}
		
		while (editor_2._consTransformation_3 == constructor)
		{
			final IStrategoTerm transformation = start;
			
			IStrategoTerm first = null;
			IStrategoTerm second = null;
			first = transformation.getSubterm(0);
			second = transformation.getSubterm(1);
			IStrategoConstructor changeConstructor = null;
			
			if (second.getTermType() == IStrategoTerm.APPL)
			{
				changeConstructor = ((IStrategoAppl)second).getConstructor();
			}
			
			// The element counts as matching if it is the same object as the Addition's subterm or
			// matches it structurally.
			while (editor_2._consAddition_1 == changeConstructor)
			{
				final IStrategoTerm addition = second;
				
				// The addition must concern the given element
				if (!(addition.getSubterm(0) == element || element.match(addition.getSubterm(0))))
				{
					break ;
				}
				
				// Example: s = Transformation(p, Addition(e), ...) with element e succeeds and
				// returns s when last$Index$Difference_0_0 accepts the tuple (index, p); with any
				// element not matching e it fails.
				result = termFactory.makeTuple(new IStrategoTerm[]{index, first});
				result = last$Index$Difference_0_0.instance.invoke(context, result);
				
				if (result != null)
				{}
				
				else {
					break ;
				}
				
				// Only success matters here; the difference result is discarded and the original
				// transformation is returned.
				result = transformation;
				
				context.popOnSuccess();
				return result;
			}
			
			break ;
		}
		
		// Second, identical attempt; a failure here fails the strategy
		start = s;
		
		IStrategoConstructor constructor2 = null;
		
		if (s.getTermType() == IStrategoTerm.APPL)
		{
			constructor2 = ((IStrategoAppl)s).getConstructor();
		}
		
		while (editor_2._consTransformation_3 == constructor2)
		{
			final IStrategoTerm transformation2 = start;
			
			IStrategoTerm first2 = null;
			IStrategoTerm second2 = null;
			first2 = transformation2.getSubterm(0);
			second2 = transformation2.getSubterm(1);
			IStrategoConstructor changeConstructor2 = null;
			
			if (second2.getTermType() == IStrategoTerm.APPL)
			{
				changeConstructor2 = ((IStrategoAppl)second2).getConstructor();
			}
			
			while (editor_2._consAddition_1 == changeConstructor2)
			{
				final IStrategoTerm addition2 = second2;
				
				if (!(addition2.getSubterm(0) == element || element.match(addition2.getSubterm(0))))
				{
					context.popOnFailure();
					return null;
				}
				
				result = termFactory.makeTuple(new IStrategoTerm[]{index, first2});
				result = last$Index$Difference_0_0.instance.invoke(context, result);
				
				if (result != null)
				{}
				
				else {
					context.popOnFailure();
					return null;
				}
				
				result = transformation2;
				
				context.popOnSuccess();
				return result;
			}
			
			break ;
		}
		
		// Reached when s is not a Transformation or its second subterm is not an Addition.
		context.popOnFailure();
		return null;
}  }
