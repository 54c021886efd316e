/*
 * Filters directory entry names. Non-string terms and strings other than "." and ".." pass through
 * unchanged, while those two names make the strategy fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1010 extends Strategy
{ 
  public static final lifted1010 instance = new lifted1010();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    // Non-string terms are not rejected; they are returned as they came.
    if(term.getTermType()!=IStrategoTerm.STRING)
    {
    term = input;
    return term;
    }
    // fails on the "." and ".." directory entries
    if("..".equals(((IStrategoString)term).stringValue()))
    {
    return null;
    }
    if(".".equals(((IStrategoString)term).stringValue()))
    {
    return null;
    }
    term = input;
    return term;
  }
}
