/*
 * Returns the second element of its input: the second item of a list with at least two items, or
 * the second component of a pair. For example [a, b, c] gives b and (a, b) gives b, while [a], an
 * empty list or (a, b, c) fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  public static snd_0_0 instance = new snd_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm termBackup_3 = term;
    IStrategoTerm v_4_0 = null;
    // Both the list and its tail must be non-empty before head is taken, which guards against
    // one-item lists.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm termAt_6 = ((IStrategoList)term).tail();
      if (termAt_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList)termAt_6).isEmpty())
      {
        v_4_0 = ((IStrategoList)termAt_6).head();
        IStrategoTerm r = term = v_4_0;
        return r;
      }
    }
    term = termBackup_3;
    IStrategoTerm termBackup_7 = term;
    IStrategoTerm v_9_0 = null;
    // Only tuples of exactly two components match; larger tuples fall through to failure.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      v_9_0 = term.getSubterm(1);
      IStrategoTerm r = term = v_9_0;
      return r;
    }
    else
    {
      term = termBackup_7;
      IStrategoTerm v_11_0 = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm termAt_13 = ((IStrategoList)term).tail();
        if (termAt_13.getTermType() == IStrategoTerm.LIST && !((IStrategoList)termAt_13).isEmpty())
        {
          v_11_0 = ((IStrategoList)termAt_13).head();
          term = v_11_0;
          return v_11_0;
        }
      }
      IStrategoTerm v_14_0 = null;
      // Inputs matching neither shape end here with null.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
      v_14_0 = term.getSubterm(1);
      term = v_14_0;
      return v_14_0;
    }
  }
}
