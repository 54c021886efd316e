/*
 * Removes one item from every part of a model term: topdown_1_0 applies lifted1169, which reads
 * the item through d_578, to the root first and then to the subterms of each result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm item) 
  {
    final TermReference itemRef = new TermReference(item);
    context.push("removeFromModel_0_1");
    IStrategoTerm result = null;

    lifted1169 removeItem = new lifted1169();
    removeItem.d_578 = itemRef;
    // topdown fails if lifted1169 fails at any node, and then so does this call.
    result = topdown_1_0.instance.invoke(context, term, removeItem);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
