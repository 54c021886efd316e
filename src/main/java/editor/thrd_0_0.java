/*
 * Returns the third element of a list that has at least three elements, or the third component of
 * a 3-tuple. For example, [a, b, c, d] gives c and (x, y, z) gives z. Shorter lists, tuples of any
 * other arity and all other terms fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    org.spoofax.interpreter.terms.IStrategoTerm term_q = term;
    
 // Each tail is checked to be a non-empty list before the next step, so a two-element list stops
 // at the second check and falls through to the tuple test.
 if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_tail = ((IStrategoList)term).tail();
    if(term_tail.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term_tail).isEmpty())) {
      org.spoofax.interpreter.terms.IStrategoTerm term_tail2 = ((IStrategoList)term_tail).tail();
      if(term_tail2.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term_tail2).isEmpty())) {
        term = ((IStrategoList)term_tail2).head();
        return term;
      }
    }
 }
 term = term_q;

// The arity must be exactly 3, so a 4-tuple is rejected even though it has a third component.
if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
 {
    term = term.getSubterm(2);
    return term;
 }
 term = term_q;

if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_tail = ((IStrategoList)term).tail();
    if(term_tail.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term_tail).isEmpty())) {
      org.spoofax.interpreter.terms.IStrategoTerm term_tail2 = ((IStrategoList)term_tail).tail();
      if(term_tail2.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term_tail2).isEmpty())) {
        term = ((IStrategoList)term_tail2).head();
        return term;
      }
    }
 }
 term = term_q;

    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)) {
      // The context frame is pushed only on this failure path, right before popOnFailure.
      context.push("thrd_0_0");
      context.popOnFailure();
      return null;
    }

    term = term.getSubterm(2);

    return term;
  }
}
