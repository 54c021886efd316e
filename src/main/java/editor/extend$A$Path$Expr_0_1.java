/*
 * Appends a tail term to the end of a chain of Step nodes, each Step holding a head and a rest.
 * While the term is a Step, the code recurses into the rest and rebuilds Step(head, result). The
 * first term that is not a Step counts as the last element and is replaced by Step(last, tail).
 * For example, Step(a, b) with tail t becomes Step(a, Step(b, t)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 

	public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)  
	{ 
		ITermFactory factory = context.getFactory();
		context.push("extendAPathExpr_0_1");
		final IStrategoTerm try0start = term;
		IStrategoTerm head = null;
		IStrategoTerm rest = null;
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
		{
			head = term.getSubterm(0);
			rest = term.getSubterm(1);
			term = invoke(context, rest, tail);
			if(term != null)
			{
				term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
				context.popOnSuccess();
				return term;
			}
		}
		term = try0start;
		final IStrategoTerm try1start = term;
		IStrategoTerm last = null;
		last = term;
		final IStrategoTerm in0 = term;
		// A Step that reaches this point had its recursive call fail; the nested block retries the
		// same recursion once and fails the strategy if it fails again.
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
		{
			term = try1start;
			final IStrategoTerm try2start = term;
			IStrategoTerm head2 = null;
			IStrategoTerm rest2 = null;
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
			{
				head2 = term.getSubterm(0);
				rest2 = term.getSubterm(1);
				term = invoke(context, rest2, tail);
				if(term != null)
				{
					term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head2, term});
					context.popOnSuccess();
					return term;
				}
			}
			term = try2start;
			IStrategoTerm last2 = null;
			last2 = term;
			final IStrategoTerm in1 = term;
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
			{
				context.popOnFailure();
				return null;
			}
			term = in1;
			term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last2, tail});
		}
		else
		{
			term = in0;
			// A term that is not a Step ends the chain, so it becomes the head of a new Step whose
			// rest is the tail.
			term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last, tail});
		}
		context.popOnSuccess();
		return term;
	} 
}
