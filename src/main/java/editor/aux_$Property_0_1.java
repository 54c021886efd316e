/*
 * Translates a string term into a shared constant: each of three fixed key strings maps to its own
 * constant held in editor_2, tested in turn, and any other term, including a non-string, makes the
 * strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm t)
  {
    IStrategoTerm applTerm1 = term;
    if((term.getTermType() == IStrategoTerm.STRING && ("b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))))
    {
      term = editor_2.const121;
      
    }
    else
    {
      // The term is taken from applTerm1 before each further test, so every comparison sees the
      // original input.
      term = applTerm1;
      applTerm1 = term;
      if((term.getTermType() == IStrategoTerm.STRING && ("a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))))
      {
        term = editor_2.const400;
        
      }
      else
      {
        term = applTerm1;
        if((term.getTermType() == IStrategoTerm.STRING && ("278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))))
        {
          term = editor_2.const399;
          
        }
        else
        {
          context.push("aux_Property_0_1");
          context.popOnFailure();
          return null;
          
        }
      
      }
    
    }
    
    // Reached only after one of the three keys matched, so the result here is one of the three
    // constants.
    return term;
  }
}
