/*
 * Opens the old-dm file, whose name comes from webdsl_old_dm_name_text, by passing a (name, mode)
 * tuple to fopen. If the open fails, errf is called on that tuple with the message const393. A
 * successful errf result is returned as if it were the stream.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_text_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_text_0_1 instance = new webdsl_open_old_dm_file_text_0_1();

  /**
   * The mode is given as an extra term argument and becomes the second element of the tuple passed
   * to fopen.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode)
{
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_open_old_dm_file_text_0_1");

  IStrategoTerm fileAndMode;

        term = webdsl_old_dm_name_text_0_0.instance.invoke(context, term);
        if (term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{term, mode});
      
      fileAndMode = term;
            term = fopen_0_0.instance.invoke(context, term);
            if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      
      // opening failed: report on the (name, mode) tuple
      term = fileAndMode;
            // Failure is returned only when errf also fails, or when no file name could be
            // derived.
            term = errf_0_1.instance.invoke(context, term, editor_2.const393);
            if (term != null)
      {
        context.popOnSuccess();
            return term;
      }
   }
        
  context.popOnFailure();
        return null;
}

}
