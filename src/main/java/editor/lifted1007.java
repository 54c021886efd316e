/*
 * Acts as a guard: it returns its input unchanged unless the input is one of two specific strings,
 * and then it returns null to signal failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy 
{ 
  public final static lifted1007 instance=new lifted1007();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s) 
  { 
    IStrategoTerm original=s;
    IStrategoTerm saved=s;

    // fails on the strings ".." and ".", passes any other term through
    if(s.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString)s).stringValue()))
    {
      // Reached for any term except the string ".." itself.
      s=saved;
      if(s.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString)s).stringValue()))
      {
        s=original;
        return s;
      }
    }
    // Reached only for ".." or ".".
    return null;
  }
}
