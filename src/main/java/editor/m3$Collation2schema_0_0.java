/*
 * Turns an annotation list into collation text. The term that get$Att$Ann$Value_0_1 returns for
 * the editor_2.const253 argument is translated by collation2schema_0_0. If either step fails,
 * default$Collation_0_0 is applied to the untouched input instead. The strategy fails only when
 * both routes fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("m3Collation2schema_0_0");
    // original keeps the unmodified annotations, so the fallback receives them rather than the
    // looked-up value.
    IStrategoTerm original = term;
    IStrategoTerm annotations = null;
    annotations = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const253);
    // Without a translatable collation annotation the default collation is used
    if(term == null || (term = collation2schema_0_0.instance.invoke(context, term)) == null)
    {
      term = default$Collation_0_0.instance.invoke(context, original);
      if(term == null)
      {
        // Returning null after popOnFailure is how this strategy reports failure to its caller.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
