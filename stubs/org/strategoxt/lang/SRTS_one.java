// Stand-in for the Stratego runtime's one(s): applies s to the first direct subterm on which it
// succeeds; fails if it succeeds on none.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_one extends Strategy
{
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] children = SRTS_all.subterms(term);
    for(int i = 0; i < children.length; i++)
    {
      IStrategoTerm result = s.invoke(context, children[i]);
      if(result != null)
      {
        children[i] = result;
        return SRTS_all.rebuild(context.getFactory(), term, children);
      }
    }
    return null;
  }
}
