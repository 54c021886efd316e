/*
 * Checks an attribute term in three lookups through get$Att$Ann_0_1, each run on the unchanged
 * input. The const118 lookup must give MinCard(1), the const119 lookup must give MaxCard(1), and
 * the const120 lookup only has to succeed. The shared instance holds no state, so one object
 * serves every caller. When all three hold, the original input is returned; any failed step
 * returns null, which the caller sees as strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Succeeds for an Att(Name(_), ...) with minimum and maximum cardinality 1 that also has the const120 annotation.
final class lifted892 extends Strategy 
{ 
	
	public static final lifted892 instance = new lifted892();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		// A cheap shape guard before any lookup. Constructors are compared by identity against the
		// editor_2 constants, so the term must be an Att application whose first child is a Name
		// application.
		if((term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==((IStrategoAppl)term).getConstructor()) &&
	    (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==((IStrategoAppl)term.getSubterm(0)).getConstructor()))
		{} else return null;
		// The do/while(false) is a block that break can leave. Every break lands on the final null
		// return.
		do { 
			IStrategoTerm attribute = null;
			IStrategoTerm minCardSubject = null;
			IStrategoTerm checkedMinCard = null;
			IStrategoTerm maxCardSubject = null;
			IStrategoTerm checkedMaxCard = null;
			IStrategoTerm annotationSubject = null;
			attribute = term;
			minCardSubject = term;
			term = get$Att$Ann_0_1.instance.invoke(context, minCardSubject, editor_2.const118);
			if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 ==((IStrategoAppl)term).getConstructor())
			{} else break; 
			if(term.getSubterm(0).getTermType() == IStrategoTerm.INT && 1 ==((IStrategoInt)term.getSubterm(0)).intValue())
			{} else break; 
			// term now holds the MinCard result, so the attribute is put back; the MaxCard lookup
			// must start from the attribute, not from MinCard(1).
			term = attribute;
			checkedMinCard = term;
			maxCardSubject = term;
			term = get$Att$Ann_0_1.instance.invoke(context, maxCardSubject, editor_2.const119);
			if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 ==((IStrategoAppl)term).getConstructor())
			{} else break; 
			if(term.getSubterm(0).getTermType() == IStrategoTerm.INT && 1 ==((IStrategoInt)term.getSubterm(0)).intValue())
			{} else break; 
			term = checkedMinCard;
			checkedMaxCard = term;
			annotationSubject = term;
			term = get$Att$Ann_0_1.instance.invoke(context, annotationSubject, editor_2.const120);
			// Only success matters here. The looked-up value is dropped and the saved attribute
			// becomes the result.
			if(term == null) break; 
			term = checkedMaxCard;
			
			return term;
		} while(false);
		
		return null;
	}
}
