/*
 * Finds the location five steps up from a given location by removing its last step five times with
 * remove$Last$Step and resolving the shortened location with get$Location against the input term.
 * The location comes from the term_location$ argument, not from the input term, and any failing
 * call fails the attempt. The sequence is run twice before null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term_location$)
  { 
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm current = null;
    current = term;
    // Strips the last five steps of the location, then retries once from the original term.
    term = remove$Last$Step_0_0.instance.invoke(context, term_location$);
    if(term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // current still holds the input term; for example, a location of seven steps reaches
              // get$Location here with two steps left.
              term = get$Location_0_1.instance.invoke(context, current, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = original;
    // retry keeps the input term for get$Location in the second attempt.
    IStrategoTerm retry = term;
    term = remove$Last$Step_0_0.instance.invoke(context, term_location$);
    if(term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get$Location_0_1.instance.invoke(context, retry, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Both attempts have failed, so the frame is popped on failure.
    context.popOnFailure();
    return null;
  }

}
