/*
 * Rewrites a term at one path: it stores the strategy argument and the path in a lifted1166
 * instance and runs the library topdown traversal with it. Topdown applies that instance at the
 * root before the subterms, and it fails if the instance fails at any node it visits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm tr) {

    // Wrapped in a TermReference so that it can be stored in the q_577 field below.
    TermReference path = new TermReference(tr);
    context.push("transformAt_1_1");
    lifted1166 atPath = new lifted1166();
    atPath.p_577 = s;
    atPath.q_577 = path;
    term = topdown_1_0.instance.invoke(context, term, atPath);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
