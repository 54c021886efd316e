/*
 * Logs via log_0_3 with level editor_2.constCritical0, message editor_2.const320 and the term
 * bound in name, then calls exit_0_0 on whatever log_0_3 returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogFailureE extends Strategy 
{ 
  TermReference name;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input; 
    IStrategoTerm level; 
    IStrategoTerm logged; 
    input = term;
    level = editor_2.constCritical0;
    logged = input;
    // The input is log_0_3's current term; a null from this call or from exit_0_0 means the
    // strategy fails.
    term = log_0_3.instance.invoke(context, logged, level, editor_2.const320, name.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    // if you got here, then you failed!
    return null;
  }
}
