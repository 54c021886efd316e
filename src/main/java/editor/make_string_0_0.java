/*
 * Converts a term to a string. Annotations are stripped, a string is returned unchanged, and
 * otherwise int_to_string is applied to the stripped term, so 7 becomes "7" while any other term
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_string_0_0");

    // call rm$annotations_0_0
    term = 
    rm_annotations_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // is_string yields null on a non-string, so the stripped term is saved here for the integer
      // fallback.
      IStrategoTerm plain = term;
      
      // call is$string_0_0
      term = 
      is_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      
      // call int$to$string_0_0
      term = 
      int_to_string_0_0.instance.invoke(context, plain);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); return null;
  } 
}
