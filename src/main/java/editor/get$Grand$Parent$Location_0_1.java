/*
 * Resolves the location two steps above a path: remove$Last$Step is applied twice and get$Location
 * evaluates the result against the input document. A null at any stage triggers one identical
 * retry from the original input, and the strategy returns null only if that second attempt fails
 * as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm document = null;
    document = term;
    // strip the last two steps of the path and look up that location
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, document, term)) == null)
    {
      // input still holds the document, because term was overwritten by the first chain.
      term = input;
      IStrategoTerm retryDocument = null;
      retryDocument = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null) { context.popOnFailure(); return null; }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = get$Location_0_1.instance.invoke(context, retryDocument, term);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); return term;
  }
}
