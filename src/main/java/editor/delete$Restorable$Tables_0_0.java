/*
 * Runs execute$Query$Flushed_0_1 on the input with constCons19 as its term argument and expects a
 * pair of result rows and query state. It keeps only the rows accepted by lifted1390, then runs
 * conveyor_1_1 over them with lifted1392, passing the query state as a term argument. A failure or
 * a wrongly shaped result at any step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 

  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm rows = null, queryState = null, input = null;
    input = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context,input,editor_2.constCons19);
    // Anything other than a 2-tuple, including null, means the query did not give the expected
    // rows and state pair.
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure(); return null;
    } else {
       rows = term.getSubterm(0);
       queryState = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context,rows,lifted1390.instance);
      if(term == null) {
        context.popOnFailure(); return null;
      } else {
        // The state returned by the query is threaded into conveyor_1_1, so the per-row step can
        // use it.
        term = conveyor_1_1.instance.invoke(context,term,lifted1392.instance,queryState);
        if(term == null) {
          context.popOnFailure(); return null;
        } else {
          context.popOnSuccess();
          return term;
        }
      }
    }
  }
}
