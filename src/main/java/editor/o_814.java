/*
 * Runs SRTS_all with a lifted1363 that holds s, then applies s itself to the rebuilt term. It
 * fails with null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class o_814 extends Strategy
{ 
   public static final o_814 instance = new o_814();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm traversal, Strategy s) {
      // A new lifted1363 is made on each call, so each invocation binds its own s in q_814.
      lifted1363 allStrategy = new lifted1363();
      allStrategy.q_814 = s;
      traversal = SRTS_all.instance.invoke(context, traversal, allStrategy);

      if (traversal != null) {
         if ((traversal = s.invoke(context, traversal)) != null)   {
            return traversal;
         }
      }

      return null;
   }
}
