/*
 * Puts separator between each two adjacent elements of a list. Empty and one-element lists come
 * back without a separator. Longer lists recurse on the list minus its head, then put the head and
 * one separator in front of the result, so the recursion depth is one less than the length. The
 * first checks fall through on a mismatch. The last block repeats the long-list case with failing
 * exits, so a term that is not a list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy { 
	
	public static interleave_0_1 instance = new interleave_0_1();

	/**
	 * The results are built from new cons cells and editor_2.constNil0, and separator is placed
	 * into the list unchanged.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm separator) {

		ITermFactory factory = context.getFactory();
		IStrategoTerm result = null;
		final IStrategoTerm savedterm;
		IStrategoList tailList;
        
		context.push("interleave_0_1");

		savedterm = current;
		// An empty list yields editor_2.constNil0, not the input term.
		if (current.getTermType() == IStrategoTerm.LIST && ((IStrategoList) current).isEmpty()) {
			
			result = editor_2.constNil0;

		} else {
			
			current = savedterm;
			IStrategoTerm head0 = null;
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
				head0 = ((IStrategoList) current).head();
				IStrategoTerm tail0 = ((IStrategoList) current).tail();
				
				// A one-element list [x] yields a new list [x] with no separator.
				if (tail0.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail0).isEmpty()) {
					
					result = factory.makeListCons(head0, (IStrategoList) editor_2.constNil0);
					context.popOnSuccess();
					return result;
				}
			}
			
			current = savedterm;
			IStrategoTerm second = null;
			IStrategoTerm remainder = null;
			IStrategoTerm interleaved = null;
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
				head0 = ((IStrategoList) current).head();
				IStrategoTerm tail0 = ((IStrategoList) current).tail();
				if (tail0.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail0).isEmpty()) {
					second = ((IStrategoList) tail0).head();
					remainder = ((IStrategoList) tail0).tail();
					// checkListTail gives null when the remainder is not a list, and then this
					// attempt is dropped.
					tailList = Term.checkListTail(remainder);
					 
					if (tailList != null) {
						
						current = factory.makeListCons(second, tailList);
						// Recursing on [second | remainder]: for [a, b, c] with separator s, this
						// call gets [b, c] and returns [b, s, c].
						current = invoke(context, current, separator);
						if (current != null) { 
							
							interleaved = current;
							current = savedterm;
							tailList = Term.checkListTail(interleaved);
							if (tailList != null) {
								
								// Puts the head and one separator in front of the recursive
								// result, giving [a, s, b, s, c] in the example.
								result = factory.makeListCons(head0, factory.makeListCons(separator, tailList));
								context.popOnSuccess();
								return result;
							}
						}
					}
				}
			}
			
			current = savedterm;
			// Non-list terms and non-empty lists enter this branch, and the checks below then fail
			// for non-lists.
			if (current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty()) {
				IStrategoTerm single = null;
				if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
					single = ((IStrategoList) current).head();
					IStrategoTerm tail0 = ((IStrategoList) current).tail();
					if (tail0.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail0).isEmpty()) {
						
						result = factory.makeListCons(single, (IStrategoList) editor_2.constNil0);
						context.popOnSuccess();
						return result;
					}
				}
				
				current = savedterm;
				// A term that is not a list fails here.
				if (current.getTermType() != IStrategoTerm.LIST
						|| ((IStrategoList) current).isEmpty()) {
					context.popOnFailure();
					return null;
				}
					
				head0 = ((IStrategoList) current).head();
				IStrategoTerm tail0 = ((IStrategoList) current).tail();
				if (tail0.getTermType() != IStrategoTerm.LIST
						|| ((IStrategoList) tail0).isEmpty()) {
					context.popOnFailure();
					return null;
				}
					
				second = ((IStrategoList) tail0).head();
				remainder = ((IStrategoList) tail0).tail();
				tailList = Term.checkListTail(remainder);

				if (tailList == null) {
					context.popOnFailure();
					return null;
				}
					
				current = factory.makeListCons(second, tailList);
				current = invoke(context, current, separator);
				// A failing recursive call fails this call too, so a failure at any depth fails
				// the whole result.
				if (current == null) {
					context.popOnFailure();
					return null;
				}
				
				interleaved = current;
				current = savedterm;
				tailList = Term.checkListTail(interleaved);

				if (tailList == null) {
					context.popOnFailure();
					return null;
				}
					
				result = factory.makeListCons(head0, factory.makeListCons(separator, tailList));
			
			} else {
				
				result = editor_2.constNil0;
			}
		}

		context.popOnSuccess();
		return result;
	}
}
