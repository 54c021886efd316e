/*
 * Resolves a location three steps above a path by running remove$Last$Step three times and passing
 * the result, with the input document, to get$Location. If any call returns null, the sequence is
 * repeated from the original input, here with a null check after each step. The strategy fails
 * only when that second pass fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    // The name pushed here appears in stack traces and is matched by one popOnSuccess or
    // popOnFailure on every exit path below.
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm document = null;
    document = term;
    // strip the last three steps of the path and look up that location
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, document, term)) == null)
    {
      term = input;
      IStrategoTerm retryDocument = null;
      retryDocument = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null) { context.popOnFailure(); return null; }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = get$Location_0_1.instance.invoke(context, retryDocument, term);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); return term;
  }
}
