/*
 * Resolves a location four steps above a given path. The path goes through remove$Last$Step four
 * times in a row, and get$Location then looks up the shortened path in the input document. A null
 * from any stage ends the chain. The whole chain is then run once more from the original input
 * before the strategy gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  /**
   * term is the document and path is the path being shortened; the result is whatever get$Location
   * returns for the shortened path, or null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm document = null;
    document = term;
    // strip the last four steps of the path and look up that location
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, document, term)) == null)
    {
      term = input;
      IStrategoTerm retryDocument = null;
      retryDocument = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, retryDocument, term)) == null)
      {
        // Both passes yielded null, so the frame pushed on entry is popped as a failure.
        context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess(); return term;
  }
}
