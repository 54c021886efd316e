/*
 * The failure reporter used by lifted733. It logs the term it receives through log_0_3, at level
 * editor_2.constCritical0, with editor_2.const65 and the term held in failure, then calls
 * exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted735 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm current = null;
    IStrategoTerm message = null;
    current = term;
    level = editor_2.constCritical0;
    message = current;
    term = log_0_3.instance.invoke(context, message, level, editor_2.const65, failure.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }


  /**
   * Set by lifted733 to the input that failed; invoke reads its value.
   */
  TermReference failure;
}
