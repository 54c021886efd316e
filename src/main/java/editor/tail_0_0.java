/*
 * Returns the tail of a non-empty list: [a, b, c] gives [b, c], and [a] gives []. An empty list or
 * any term that is not a list fails with null, after a push and a popOnFailure on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    org.spoofax.interpreter.terms.IStrategoTerm term_q = term;
    
 if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
 {
    term = ((IStrategoList)term).tail();
 }
  else
  {
    term = term_q;
    if(!(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))) {
      context.push("tail_0_0");
      context.popOnFailure();
      return null;
    } else {

    term = ((IStrategoList)term).tail();
    }
  }

    return term;
  }
}
