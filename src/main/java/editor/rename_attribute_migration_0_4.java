/*
 * Delegates to rename$Att_0_4 with the same four arguments and returns its result, or null when it
 * fails; the frame pushed here is popped on both paths.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4) 
  {
    context.push("rename_attribute_migration_0_4");
    {
    term = rename$Att_0_4.instance.invoke(context, term, arg1, arg2, arg3, arg4);
    if(term != null)
    {
    } 
    else 
    {
    context.popOnFailure();
    return null;
    }}
    context.popOnSuccess();
    return term;
  }
}
