/*
 * Reads the stored old data model and desugars it with desugar$M3. The steps are to load
 * properties, open the old-dm file with the mode const394, read one term from the stream, and
 * close the stream. Two labelled blocks sort the outcomes: break done skips the error report,
 * while break failed and every unfinished step fall into it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm oldDm = null;
    IStrategoTerm stream = null;

  IStrategoTerm original = term;

      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      done:
      {
        // Inside this block, breaking out or falling off the end both lead to the error report
        // below.
        failed:
        {
          if (term != null)
          {
            term = webdsl_open_old_dm_file_0_1.instance.invoke(context, term, editor_2.const394);
            if (term != null)
            {
              stream = term;
              term = read_from_stream_0_0.instance.invoke(context, term);
              if (term == null)
              {
                // If reading fails, errf is called on the stream; when it succeeds, its result is
                // taken as oldDm and the stream is still closed.
                term = errf_0_1.instance.invoke(context, stream, editor_2.const395);
                if (term == null)
                {
                  break failed;
                }
              }
              oldDm = term;
              term = fclose_0_0.instance.invoke(context, stream);
              if (term != null)
              {
                // Only a successful close skips the error report.
                break done;
              }
            }
          }
        }
        // loading, opening, reading or closing failed: report on the original term
        term = original;
        // If errf succeeds, execution continues; oldDm is set only when the read step was reached,
        // so a load or open failure still ends in failure below.
        term = errf_0_1.instance.invoke(context, original, editor_2.const396);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = original;
      if (oldDm != null)
      {
        // oldDm may also be set when only the close failed and errf then succeeded, so desugaring
        // runs in that case too.
        term = desugar$M3_0_0.instance.invoke(context, oldDm);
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
