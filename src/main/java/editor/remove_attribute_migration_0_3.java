package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Delegates to remove$Att_0_3 with unchanged arguments and fails exactly when that call fails.
 */
public class remove_attribute_migration_0_3 extends Strategy 
{ 
   public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2) 
   { 
      context.push("remove_attribute_migration_0_3");
      IStrategoTerm result = null;
      result = remove$Att_0_3.instance.invoke(context, original, arg0, arg1, arg2);
      if(result == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return result;
   } 
}
