/*
 * Rebuilds a non-empty list with its first element passed through to_upper_0_0 and the rest kept
 * as is, for example a list with head h and tail t becomes the cons of to_upper(h) and t. Fails on
 * a non-list, an empty list, or when to_upper_0_0 fails on the head.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class UpperCaseHeadList extends Strategy 
{ 
  public static final UpperCaseHeadList instance = new UpperCaseHeadList();

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory current_factory = context.getFactory();

    IStrategoTerm head;
    IStrategoTerm tail;
    IStrategoTerm upperHead;
    IStrategoList annos;
    
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    if (((IStrategoList)term).isEmpty()) return null;
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    // Annotations come from the original list and are reattached to the rebuilt cons.
    annos = term.getAnnotations();
    
    
    upperHead = to_upper_0_0.instance.invoke(context, head);
    if(upperHead == null) return null;
    // A null from checkListTail makes the whole call fail.
    IStrategoList checkedTail = Term.checkListTail(tail);
    if (checkedTail != null) {
      IStrategoList list = current_factory.makeListCons(upperHead, checkedTail);
      term = current_factory.annotateTerm(list, Term.checkListAnnos(current_factory, annos));
      return term;
    } else { return null; }
  }
}
