/*
 * Logs the current term using the constCritical0 constant, the const29 constant and the term held
 * in v_125, then passes the log result to the library exit strategy. A null from either call is
 * returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted582 extends Strategy 
{ 
   /**
    * Captured term read on every invoke. It must be assigned before invoke is called.
    */
   TermReference v_125; 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      d_scc_1_0 = null,
      p_scc_1_0 = null,
      d_abort_0_0_0 = null;

    d_scc_1_0 = term;
    p_scc_1_0 = editor_2.constCritical0;
    d_abort_0_0_0 = term;
    
    // log the term as critical, then exit
    term = log_0_3.instance.invoke(context, d_abort_0_0_0, p_scc_1_0, editor_2.const29, this.v_125.value);
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    
    return null;
  }
  
}
