/*
 * Desugars a term by applying lifted835 bottom-up at every node, then runs
 * all$Glob$Trans$Desugared_0_0 on the result as a check. Whether or not the check passes, the
 * desugared term is returned. When the check fails, err_0_1 first reports const106. The strategy
 * fails only when the bottom-up pass fails or the error report itself fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar$Mmt_0_0 extends Strategy 
{ 

  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("desugarMmt_0_0");
    IStrategoTerm desugared = null;
    term = bottomup_1_0.instance.invoke(context,term,lifted835.instance);
    if(term == null) {
      context.popOnFailure(); return null;
    } else {
       desugared = term;
      term = all$Glob$Trans$Desugared_0_0.instance.invoke(context,desugared);
      if(term == null) {
        // A failed check does not abort: term is reset to the desugared tree so that err_0_1
        // reports it together with the message.
        term = desugared; 
      } else {
        // the check only validates; the desugared term is the result
        term = desugared;
        context.popOnSuccess();
        return term;
      }
      // After the error report succeeds, the desugared term is still returned, so callers get a
      // result even when the check fails.
      term = err_0_1.instance.invoke(context,term,editor_2.const106);
      if(term == null) {
        context.popOnFailure(); return null;
      } else {
        term = desugared;
        context.popOnSuccess();
        return term;
      }
    }
  }
}
