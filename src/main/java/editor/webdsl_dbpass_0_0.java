/*
 * Returns the value of a fixed property key through $Property. When the key has no value, errf is
 * called on the key with a message constant. Whatever errf returns then becomes the result, and
 * the input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbpass_0_0 extends Strategy 
{ 
  public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    context.push("webdsl_dbpass_0_0");

  IStrategoTerm key;

        // look up the property, reporting an error on the key when it is missing
        term = editor_2.const366;
        key = term;
        term = $Property_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = key;
          // If errf fails, this strategy fails as well; if it succeeds, its result is returned in
          // place of a property value.
          term = errf_0_1.instance.invoke(context, term, editor_2.const367);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        
  context.popOnSuccess();
        return term;
}

}
