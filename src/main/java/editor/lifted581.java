/*
 * Succeeds with the current term unchanged only when it is a list of exactly two elements. Any
 * other term, including a non-list, is sent with const28 to errf_0_1, whose result is returned, or
 * null if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted581 extends Strategy 
{ 
   public static final lifted581 instance = new lifted581(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      d_require2args = null,
      l_21_1_0 = null,
      q_errf_2_0 = null;
    
    // succeed only for a list of exactly two elements
    d_require2args = term;
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      if (!((IStrategoList)term).isEmpty())
      {
        // The tail check below is what rejects a one-element list like [a].
        term = ((IStrategoList)term).tail();
        if (term.getTermType() == IStrategoTerm.LIST)
        {
          if (!((IStrategoList)term).isEmpty())
          {
            l_21_1_0 = ((IStrategoList)term).tail();
            if (l_21_1_0.getTermType() == IStrategoTerm.LIST)
            {
              // [a, b] arrives here with an empty tail-of-tail and is accepted. [a, b, c] leaves
              // [c] here and goes to the error report.
              if (((IStrategoList)l_21_1_0).isEmpty())
              {
                return d_require2args;
              }
            }
          }
        }
      }
    }
    
    // Every rejected case gets here, and errf_0_1 is given the whole input rather than a partial
    // tail.
    term = d_require2args;
    q_errf_2_0 = term;
    
    // report the error
    term = errf_0_1.instance.invoke(context, q_errf_2_0, editor_2.const28);
    if (term == null)
    {
      return null;
    }
    
    return term;
  }
  
}
