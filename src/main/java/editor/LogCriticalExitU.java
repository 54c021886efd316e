/*
 * Logs through log_0_3 with editor_2.constCritical0, the fixed message editor_2.const174 (as
 * LogCriticalExitD does) and the value in valueRef, then calls exit_0_0. If either call fails the
 * result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalExitU extends Strategy 
{ 
  TermReference valueRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const174, valueRef.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
