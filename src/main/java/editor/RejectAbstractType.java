/*
 * Fails on terms whose constructor is editor_2._consAbstractType_2 or
 * editor_2._consAbstractType_3, compared by reference, and returns every other term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RejectAbstractType extends Strategy 
{ 
  public static final RejectAbstractType instance = new RejectAbstractType();

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Non-application terms get null here, which equals neither constructor, so they pass through.
    IStrategoConstructor constructor = 
		term.getTermType() == IStrategoTerm.APPL ?
			((IStrategoAppl)term).getConstructor() :
			null;
	  
	return constructor == editor_2._consAbstractType_2 || constructor == editor_2._consAbstractType_3 ? null : term;
  }
}
