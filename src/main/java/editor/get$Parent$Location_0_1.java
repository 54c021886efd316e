/*
 * Resolves the location one step above a path: remove$Last$Step shortens it once and get$Location
 * evaluates the shortened path against the input document. If either call returns null, both are
 * run again from the original input, and the strategy fails only when this second attempt fails
 * too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm document = null;
    document = term;
    // strip the last step of the path and look up that location
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = get$Location_0_1.instance.invoke(context, document, term)) == null)
    {
      term = input;
      IStrategoTerm retryDocument = null;
      retryDocument = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null) { context.popOnFailure(); return null; }
      term = get$Location_0_1.instance.invoke(context, retryDocument, term);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); return term;
  }
}
