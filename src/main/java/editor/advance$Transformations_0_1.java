/*
 * Runs a list through two helper stages, a repeated advance and then an optional head
 * transformation, with the caller's element shared into both. Each helper reads the element
 * through the same reference, and the head stage also receives four references for its head, tail,
 * transformed and advanced-tail bindings. Two attempts run in order; the second uses fresh
 * references and returns null if either stage fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies AdvanceTransformation repeatedly until it fails, then applies TransformListHead once
 * through try (the retry uses AdvanceTransformationB and TransformListHeadB). try keeps the term
 * when the helper fails.
 */
public class advance$Transformations_0_1 extends Strategy 
{ 
	 public static advance$Transformations_0_1 instance = new advance$Transformations_0_1(); 

	 @Override 
	 public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm element)  
	 {
		// Wrapping the element in a reference lets each helper object read it through its
		// transformation field.
		TermReference elementRef = new TermReference(element);
		
		context.push("advanceTransformations_0_1");
		
		IStrategoTerm current = s;
		
		// These start unbound and are filled by TransformListHead; only that stage uses them, even
		// though they are created before repeat runs.
		TermReference firstBinding = new TermReference();
		TermReference secondBinding = new TermReference();
		TermReference thirdBinding = new TermReference();
		TermReference fourthBinding = new TermReference();
		
		{
			AdvanceTransformation repeated = new AdvanceTransformation();
			
			repeated.transformation = elementRef;
			current = repeat_1_0.instance.invoke(context, current, repeated);
			
			if (current != null)
			{
				TransformListHead finish = new TransformListHead();
				
				finish.transformation = elementRef;
				finish.tail = secondBinding;
				finish.head = firstBinding;
				finish.transformed = thirdBinding;
				finish.advancedTail = fourthBinding;
				current = try_1_0.instance.invoke(context, current, finish);
				
				if (current != null)
				{
					context.popOnSuccess();
					return current;
				}
			}
		}
		
		// Second, identical attempt; a failure here fails the strategy
		current = s;
		
		// New references, so that the retry does not see bindings left by the first attempt's head
		// stage.
		TermReference firstBinding2 = new TermReference();
		TermReference secondBinding2 = new TermReference();
		TermReference thirdBinding2 = new TermReference();
		TermReference fourthBinding2 = new TermReference();
		
		{
			AdvanceTransformationB repeated2 = new AdvanceTransformationB();
			
			repeated2.transformation = elementRef;
			current = repeat_1_0.instance.invoke(context, current, repeated2);
			
			if (current != null)
			{}
			
			else {
				context.popOnFailure();
				return null;
			}
			
			TransformListHeadB finish2 = new TransformListHeadB();
			
			finish2.transformation = elementRef;
			finish2.tail = secondBinding2;
			finish2.head = firstBinding2;
			finish2.transformed = thirdBinding2;
			finish2.advancedTail = fourthBinding2;
			current = try_1_0.instance.invoke(context, current, finish2);
			
			if (current != null)
			{}
			
			else {
				context.popOnFailure();
				return null;
			}
		}
		
		context.popOnSuccess();
		return current;
}  }
