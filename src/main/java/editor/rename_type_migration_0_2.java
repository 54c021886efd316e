/*
 * Applies the type rename inside try_1_0, which leaves the input term unchanged when lifted1152
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refArg1, IStrategoTerm refArg2) 
  {
    // Both arguments are wrapped in references and stored in lifted1152's fields, which is how
    // that closure receives them.
    TermReference arg1 = new TermReference(refArg1);
    TermReference arg2 = new TermReference(refArg2);
    context.push("rename_type_migration_0_2");
    lifted1152 renameType = new lifted1152();
    renameType.f_403 = arg1;
    renameType.g_403 = arg2;
    term = try_1_0.instance.invoke(context, term, renameType);
    if(term != null)
    {
    } 
    else 
    {
    context.popOnFailure();
    return null;
    }
    context.popOnSuccess();
    return term;
  }
}
