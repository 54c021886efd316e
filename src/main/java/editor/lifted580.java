/*
 * Runs list$Attribute$To$Aterm_0_0 on the current term and returns the converted result. On
 * failure, it returns what errf_0_1 gives for the original term and const27, or null if errf_0_1
 * fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted580 extends Strategy 
{ 
   public static final lifted580 instance = new lifted580(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      d_first0orerror_0_0_1 = null,
      q_errf_2_0 = null;
    
    // convert the attribute list, reporting an error on failure
    d_first0orerror_0_0_1 = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    
    if (term == null)
    {
      // The original input is restored because the failed conversion left term null.
      term = d_first0orerror_0_0_1;
      q_errf_2_0 = term;
      
      // report the error
      term = errf_0_1.instance.invoke(context, q_errf_2_0, editor_2.const27);
      if (term == null)
      {
        return null;
      }
    }
    
    return term;
  }
  
}
