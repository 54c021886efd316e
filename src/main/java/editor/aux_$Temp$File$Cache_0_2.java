/*
 * Builds a list from a four-element tuple headed by one fixed key string: the second and third
 * elements become a pair that is consed onto the front of the fourth element. For example (key, k,
 * v, [a, b]) yields [(k, v), a, b]. The call fails with null when the shape or key does not match,
 * or when Term.checkListTail gives null for the fourth element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm x_1, final IStrategoTerm f_1)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    IStrategoTerm rest = null;
    IStrategoTerm restList = null;
    IStrategoTerm tail = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        tmpTerm1 = applTerm1.getSubterm(1);
        key = tmpTerm1;
        tmpTerm1 = applTerm1.getSubterm(2);
        value = tmpTerm1;
        tmpTerm1 = applTerm1.getSubterm(3);
        rest = tmpTerm1;
        restList = rest;
        // A null from Term.checkListTail sends control to the failure exit instead of building the
        // cons cell.
        tail = Term.checkListTail(restList);
        if (tail != null)
        {
          return factory.makeListCons(
            factory.makeTuple(new IStrategoTerm[]{key, value}), (IStrategoList)tail
          );    
        }
      
      }
      
    }
    
    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;
  }
}
