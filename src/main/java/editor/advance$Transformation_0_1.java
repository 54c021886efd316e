/*
 * Rewrites the head of a list of Transformation terms into a single Move transformation by pairing
 * it with a matching later item. The head must be a Transformation whose change is an Addition or
 * a Removal, and its source and element are bound first. getfirst then finds a matching item in
 * the tail and supplies that item's first subterm as the target, and filter keeps only the tail
 * items the paired predicate accepts. Four blocks are tried in order: Addition and Removal with
 * the first set of helper classes, then both again with the B variants. The first block that
 * builds a list wins, and only the last block turns a mismatch into a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
	 public static advance$Transformation_0_1 instance = new advance$Transformation_0_1(); 

	 @Override 
	 public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm termArg)  
	 {
		ITermFactory termFactory = context.getFactory();
		// Pushes the strategy name on the context trace; each exit below pops it on success or
		// failure.
		context.push("advanceTransformation_0_1");
		
		// Head of the list is a Transformation holding an Addition
		firstAddition:
		{
			IStrategoTerm current = s;
			IStrategoTerm target = null;
			
			// These references are handed to both helper predicates so that they see the head's
			// source and element.
			TermReference source = new TermReference();
			TermReference element = new TermReference();
			
			IStrategoTerm tail = null;
			IStrategoTerm rest = null;
			IStrategoTerm whole = null;
			
			// Requires a non-empty list; any other term skips this block.
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) (current)).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList) current).head();
				
				// Matching compares constructor objects by reference against the editor_2 fields.
				if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (head)).getConstructor())
				{
					if (source.value == null)
					{
						source.value = head.getSubterm(0);
					}
					
					else if (!(source.value == head.getSubterm(0) || source.value.match(head.getSubterm(0))))
					{
						break firstAddition;
					}
					
					// The second subterm of the head holds the change kind, and this block accepts
					// only an Addition.
					IStrategoTerm change = head.getSubterm(1);
					
					if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) (change)).getConstructor())
					{
						if (element.value == null)
						{
							element.value = change.getSubterm(0);
						}
						
						else if (!(element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0))))
						{
							break firstAddition;
						}
						
						// whole keeps the original list, while tail is what getfirst and filter
						// both scan.
						tail = ((IStrategoList) current).tail();
						whole = current;
						current = tail;
						
						RemovesAddition firstMatch = new RemovesAddition();
						
						firstMatch.first = source;
						firstMatch.second = element;
						// getfirst yields the first result the predicate gives on a tail item, and
						// that result must itself be a Transformation whose first subterm becomes
						// the Move target.
						current = getfirst_1_0.instance.invoke(context, current, firstMatch);
						
						// A null from getfirst, meaning no tail item matched, or a result that is
						// not a Transformation, sends control on to the next block.
						if (current != null && current.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (current)).getConstructor())
						{
							target = current.getSubterm(0);
							current = tail;
							
							NotRemovesAddition others = new NotRemovesAddition();
							
							others.first = source;
							others.second = element;
							// filter runs over the original tail, not over the getfirst result,
							// and keeps the items NotRemovesAddition accepts.
							current = filter_1_0.instance.invoke(context, current, others);
							
							if (current != null)
							{
								rest = current;
								current = whole;
								
								if (source.value != null)
								{
									// A rest that is not a proper list leaves the block without a
									// result.
									IStrategoList restList = Term.checkListTail(rest);
									if (restList != null)
									{
										// Example: head Transformation(a, Addition(e), ...),
										// getfirst result Transformation(b, ...) and filtered rest
										// [c] give [Transformation(a, Move(b), constNil0), c]; the
										// head's own third subterm is not kept.
										current = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{source.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target}), editor_2.constNil0}), restList);
										
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Head of the list is a Transformation holding a Removal
		firstRemoval:
		{
			IStrategoTerm current = s;
			IStrategoTerm target = null;
			
			TermReference source = new TermReference();
			TermReference element = new TermReference();
			
			IStrategoTerm tail = null;
			IStrategoTerm rest = null;
			IStrategoTerm whole = null;
			
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) (current)).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList) current).head();
				
				if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (head)).getConstructor())
				{
					if (source.value == null)
					{
						source.value = head.getSubterm(0);
					}
					
					else if (!(source.value == head.getSubterm(0) || source.value.match(head.getSubterm(0))))
					{
						break firstRemoval;
					}
					
					IStrategoTerm change = head.getSubterm(1);
					
					// Same matching as the Addition block, except that only a Removal change is
					// accepted and the AddsRemoval pair of predicates is used.
					if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) (change)).getConstructor())
					{
						if (element.value == null)
						{
							element.value = change.getSubterm(0);
						}
						
						else if (!(element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0))))
						{
							break firstRemoval;
						}
						
						tail = ((IStrategoList) current).tail();
						whole = current;
						current = tail;
						
						AddsRemoval firstMatch = new AddsRemoval();
						
						firstMatch.first = source;
						firstMatch.second = element;
						current = getfirst_1_0.instance.invoke(context, current, firstMatch);
						
						if (current != null && current.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (current)).getConstructor())
						{
							target = current.getSubterm(0);
							current = tail;
							
							NotAddsRemoval others = new NotAddsRemoval();
							
							others.first = source;
							others.second = element;
							current = filter_1_0.instance.invoke(context, current, others);
							
							if (current != null)
							{
								rest = current;
								current = whole;
								
								if (source.value != null)
								{
									IStrategoList restList = Term.checkListTail(rest);
									if (restList != null)
									{
										// Source and target swap roles for a Removal: head
										// Transformation(a, Removal(e), ...) with getfirst result
										// Transformation(b, ...) and rest [c] gives
										// [Transformation(b, Move(a), constNil0), c].
										current = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{target, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{source.value}), editor_2.constNil0}), restList);
										
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Repeated Addition case
		secondAddition:
		{
			IStrategoTerm current = s;
			IStrategoTerm target = null;
			
			TermReference source = new TermReference();
			TermReference element = new TermReference();
			
			IStrategoTerm tail = null;
			IStrategoTerm rest = null;
			IStrategoTerm whole = null;
			
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) (current)).isEmpty())
			{
				IStrategoTerm head = ((IStrategoList) current).head();
				
				if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (head)).getConstructor())
				{
					if (source.value == null)
					{
						source.value = head.getSubterm(0);
					}
					
					else if (!(source.value == head.getSubterm(0) || source.value.match(head.getSubterm(0))))
					{
						break secondAddition;
					}
					
					IStrategoTerm change = head.getSubterm(1);
					
					if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) (change)).getConstructor())
					{
						if (element.value == null)
						{
							element.value = change.getSubterm(0);
						}
						
						else if (!(element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0))))
						{
							break secondAddition;
						}
						
						tail = ((IStrategoList) current).tail();
						whole = current;
						current = tail;
						
						// Same as the first Addition block except for the B predicate classes; it
						// runs only when both earlier blocks built nothing.
						RemovesAdditionB firstMatch = new RemovesAdditionB();
						
						firstMatch.first = source;
						firstMatch.second = element;
						current = getfirst_1_0.instance.invoke(context, current, firstMatch);
						
						if (current != null && current.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (current)).getConstructor())
						{
							target = current.getSubterm(0);
							current = tail;
							
							NotRemovesAdditionB others = new NotRemovesAdditionB();
							
							others.first = source;
							others.second = element;
							current = filter_1_0.instance.invoke(context, current, others);
							
							if (current != null)
							{
								rest = current;
								current = whole;
								
								if (source.value != null)
								{
									IStrategoList restList = Term.checkListTail(rest);
									if (restList != null)
									{
										// The result has the same shape as in the first Addition
										// block: the head's source moves to the target found in
										// the tail.
										current = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{source.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target}), editor_2.constNil0}), restList);
										
										context.popOnSuccess();
										return current;
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Repeated Removal case; a failure here fails the strategy
		IStrategoTerm current = s;
		IStrategoTerm target = null;
		
		TermReference source = new TermReference();
		TermReference element = new TermReference();
		
		IStrategoTerm tail = null;
		IStrategoTerm rest = null;
		IStrategoTerm whole = null;
		
		if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) (current)).isEmpty())
		{
			IStrategoTerm head = ((IStrategoList) current).head();
			
			if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (head)).getConstructor())
			{
				if (source.value == null)
				{
					source.value = head.getSubterm(0);
				}
				
				else if (!(source.value == head.getSubterm(0) || source.value.match(head.getSubterm(0))))
				{
					// Unlike in the earlier blocks, a mismatch here returns null instead of moving
					// on.
					context.popOnFailure();
					return null;
				}
				
				IStrategoTerm change = head.getSubterm(1);
				
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) (change)).getConstructor())
				{
					if (element.value == null)
					{
						element.value = change.getSubterm(0);
					}
					
					else if (!(element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0))))
					{
						context.popOnFailure();
						return null;
					}
					
					tail = ((IStrategoList) current).tail();
					whole = current;
					current = tail;
					
					// The B variants of the Removal predicates; the result has the same swapped
					// shape as in the first Removal block.
					AddsRemovalB firstMatch = new AddsRemovalB();
					
					firstMatch.first = source;
					firstMatch.second = element;
					current = getfirst_1_0.instance.invoke(context, current, firstMatch);
					
					if (current != null && current.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) (current)).getConstructor())
					{
						target = current.getSubterm(0);
						current = tail;
						
						NotAddsRemovalB others = new NotAddsRemovalB();
						
						others.first = source;
						others.second = element;
						current = filter_1_0.instance.invoke(context, current, others);
						
						if (current != null)
						{
							rest = current;
							current = whole;
							
							if (source.value != null)
							{
								IStrategoList restList = Term.checkListTail(rest);
								if (restList != null)
								{
									current = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{target, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{source.value}), editor_2.constNil0}), restList);
									
									context.popOnSuccess();
									return current;
								}
							}
						}
					}
				}
			}
		}
		
		// Reached when the list is empty, the head is not a Removal transformation, getfirst or
		// filter fails, or the rest is not a proper list.
		context.popOnFailure();
		return null;
}  }
