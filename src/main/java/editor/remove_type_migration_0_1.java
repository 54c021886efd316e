/*
 * Runs remove$Type_0_1 on the term under its own trace name and returns that result, or null when
 * it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env)
  { 
    // Each push is paired with exactly one pop on every exit path, keeping the context's trace
    // stack balanced.
    context.push("remove_type_migration_0_1");
    term = remove$Type_0_1.instance.invoke(context, term, env);
    if(term == null)
      {context.popOnFailure();
       return null;
      }
    context.popOnSuccess();
    return term;
  }
}
