/*
 * Maps an attribute type to a constant: PrimType(Name("Text")) gives const257, any DeclType gives
 * const258, and anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    org.spoofax.interpreter.terms.IStrategoTerm term_q = term;
    IStrategoConstructor term_sort = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
 // The nested checks guard the casts: the subterm must be a Name application, and its content must
 // be a string equal to "Text". Any other primitive type falls through to the DeclType test and
 // then fails.
 if(term_sort == editor_2._consPrimType_1 && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(0)).getConstructor() && term.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING && ("Text").equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue())) //Text
 {

    term = editor_2.const257;
    return term;
 }
 term = term_q;

if(term_sort == editor_2._consDeclType_1)
 {

    term = editor_2.const258;
    return term;
 }
 term = term_q;

           // The frame is pushed only here, just before popOnFailure, so both success paths return
           // without touching the context stack.
           context.push("suitableKeyLength_0_0");
           context.popOnFailure();
    return null;
  }
}
