/*
 * Computes an integer count for a term by running a query built from a scope and returning the
 * first cell of its result, parsed as an integer. The caller's query strategy only acts as a
 * switch: if it fails, the query is built from the type name of the scope, and if it succeeds,
 * from a sub type query over the scope and the new scope. execute$Query runs that list against the
 * input term, getfirst takes the first element twice, and string_to_int turns it into the returned
 * number. When all five attempts fail, the context is popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Has no state beyond the shared instance, so that one object serves every call.
 */
public class get$Fixed$Id$Count_1_2 extends Strategy 
{ 
  public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2(); 

  /**
   * Returns an integer term on success or null on failure, and null is how callers see strategy
   * failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_query$, IStrategoTerm term_scope$, IStrategoTerm term_newScope$)
  { 
    final ITermFactory termFactory = context.getFactory();
    // Every return path pops this frame: popOnSuccess before returning a count, popOnFailure
    // before returning null, which keeps the context's frame stack balanced.
    context.push("getFixedIdCount_1_2");
    // original lets each retry restart from the input, because term is overwritten by every step
    // of an attempt.
    IStrategoTerm original = term;
    IStrategoTerm current = null;
    // The same attempt is made up to five times, each starting from the original term.
    // When the query strategy fails, the count is looked up by type name instead of by sub type query.
    current = term;
    // Only whether s_query$ fails matters here; on success its result is discarded when term is
    // set to term_newScope$ below.
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      // The type name comes from term_scope$, not from the input term; if it fails, term stays
      // null and this attempt fails as a whole.
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        // Builds a list whose head is const44, followed by the type name and then the elements of
        // constCons15; the cast is needed because makeListCons takes an IStrategoList tail.
        term = termFactory.makeListCons(editor_2.const44, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons15));
        // current is passed rather than term, because term now holds the query list while current
        // still refers to this attempt's input.
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    else
    {
      term = term_newScope$;
      // This is the only place term_newScope$ is used, so the new scope only affects this branch.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        // Same layout as the fallback branch, but the list is const42, the sub type query, then
        // the elements of constCons13.
        term = termFactory.makeListCons(editor_2.const42, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    if(term != null)
    {
      // With _Id as the test, getfirst picks the first element of the query result and fails on an
      // empty list, so an empty result fails the attempt.
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        // A second getfirst takes the first element of that element, so a result shaped like
        // [["3", ...], ...] yields "3".
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          // A non-numeric string makes string_to_int fail and so fails the attempt; "3" becomes
          // the integer term 3.
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt: term and current are reset to the input so nothing from the failed attempt
    // leaks in.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const44, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const42, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Third attempt, with the same reset of term and current.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const44, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const42, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Fourth attempt.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const44, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const42, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Fifth and last attempt; if it fails too, control falls through to the failure exit.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const44, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const42, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, current, term);
      }
    }
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached only after all five attempts have failed.
    context.popOnFailure();
    return null;
  }

}
