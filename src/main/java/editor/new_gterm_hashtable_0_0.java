/*
 * Creates a new hashtable through the standard new_hashtable strategy, passing editor_2.const306
 * and editor_2.const307 as its two term arguments. The input term is handed on as the subject, and
 * a null result makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy
{ 
  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("new_gterm_hashtable_0_0");

    IStrategoTerm firstSetting = null;
    IStrategoTerm input = null;
    IStrategoTerm current = null;
    
    input = term;
    firstSetting = editor_2.const306;
    current = input;
    
    term = 
    new_hashtable_0_2.instance.invoke(context, current, firstSetting, editor_2.const307);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    context.popOnSuccess();
    return term;
  }
}
