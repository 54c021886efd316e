// Stand-in for the Stratego runtime's term helpers that compiled code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  /** The term as a list tail, or null when it is no list. */
  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList)term : null;
  }

  /** The term as an annotation list; annotations are always a list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term)
  {
    IStrategoList list = checkListTail(term);
    return list != null ? list : factory.makeList(term);
  }
}
