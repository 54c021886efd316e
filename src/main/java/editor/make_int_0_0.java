/*
 * Converts a term to an integer. Annotations are removed first, an integer is returned as it is,
 * and otherwise string_to_int is tried on the stripped term, so "42" gives 42 and a term that is
 * neither fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");

    // call rm$annotations_0_0
    term = 
    rm_annotations_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // Keeps the stripped term because a failing is_int leaves term null, and the string
      // conversion must start from the stripped value.
      IStrategoTerm plain = term;
      
      // call is$int_0_0
      term = 
      is_int_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      
      // call string$to$int_0_0
      term = 
      string_to_int_0_0.instance.invoke(context, plain);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); return null;
  }
}
