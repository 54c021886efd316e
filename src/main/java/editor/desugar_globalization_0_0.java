/*
 * Handles only Globalization terms and fails on everything else. It globalizes the body (subterm
 * 1) through globalize_0_1 with the scope (subterm 0) as its term argument and returns that
 * result. When globalization fails, it passes the body to err_0_1 with const107 and returns
 * whatever err_0_1 gives back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 

  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("desugar_globalization_0_0");
    IStrategoTerm scope = null, body = null, stored_term = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor()) {
       scope = term.getSubterm(0);
       body = term.getSubterm(1);
      // The scope is not part of the output; it only reaches globalize_0_1 as a term argument.
      term = body;
      stored_term = term;
      term = globalize_0_1.instance.invoke(context,term,scope);
      if(term == null) {
        // Restores the body because a failed globalize call leaves term null.
        term = stored_term; 
      } else {
        context.popOnSuccess();
        return term;
      }
      // On this path the result is err_0_1 applied to the body, not a globalized term; the
      // strategy fails only if err_0_1 fails.
      term = err_0_1.instance.invoke(context,term,editor_2.const107);
      if(term == null) {
        context.popOnFailure(); return null;
      } else {
        context.popOnSuccess();
        return term;
      }
    } else {
      context.popOnFailure(); return null;
    }
  }
}
