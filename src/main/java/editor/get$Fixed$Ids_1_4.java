/*
 * Runs a query for ids within a numeric range and returns the query's result as it is. As in the
 * count lookup, s_query$ only decides which query is built: on failure the scope part is the type
 * name of term_scope$, on success it is a sub type query over term_scope$ and term_newScope$.
 * term_start$ and term_end$ are turned into strings and spliced with constant pieces into one
 * list, which execute$Query runs against the input term. scopePart and startString hold earlier
 * pieces because term is reused for every step. The attempt is repeated five times before the
 * method reports failure with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * Has no state beyond the shared instance, so that one object serves every call.
 */
public class get$Fixed$Ids_1_4 extends Strategy 
{ 
  public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4(); 

  /**
   * term_start$ and term_end$ must be integer terms; int_to_string fails otherwise, and that fails
   * the attempt rather than throwing.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_query$, IStrategoTerm term_scope$, IStrategoTerm term_newScope$, IStrategoTerm term_start$, IStrategoTerm term_end$)
  { 
    final ITermFactory termFactory = context.getFactory();
    // Each return path pops this frame, with popOnSuccess when a result is returned and
    // popOnFailure when null is returned.
    context.push("getFixedIds_1_4");
    // original lets each attempt restart from the input after term has been overwritten.
    IStrategoTerm original = term;
    IStrategoTerm current = null;
    // scopePart and startString are assigned in every path before they are read, so their null
    // starting values are never used.
    IStrategoTerm scopePart = null;
    IStrategoTerm startString = null;
    // The same attempt is made up to five times, each starting from the original term.
    // When the query strategy fails, the ids are looked up by type name instead of by sub type query.
    current = term;
    // The result of s_query$ is never used; only its success or failure picks the branch.
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      // Fallback branch: the scope part is the type name of term_scope$; if that fails, this
      // attempt ends with term null.
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        scopePart = term;
        // The start bound is converted first and saved in startString, since term is then reused
        // for the end bound.
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Builds [const41, scopePart, const40, startString, const23, endString,
            // ...constCons13]; with start 10 and end 20, "10" is the fourth element and "20" the
            // sixth.
            term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            // Unlike the count lookup, the query result is returned as it is, with no getfirst or
            // number parsing.
            term = execute$Query_0_1.instance.invoke(context, current, term);
            // A failing query gives no fallback to the other branch within this attempt; control
            // goes straight to the next attempt.
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    else
    {
      term = term_newScope$;
      // Sub type branch: the scope part comes from term_scope$ and term_newScope$ instead of a
      // type name.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // This branch uses const39 and const38 where the fallback uses const41 and const40,
            // while const23 between the bounds and the constCons13 tail are shared by both.
            term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            // current, not term, is the input here, because term holds the query list at this
            // point.
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt: term and current are reset to the input before the query strategy runs
    // again.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          // If the end conversion fails, the startString kept here is simply overwritten by the
          // next attempt.
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Same list shape as the first attempt's sub type branch, with scopePart and
            // startString freshly assigned in this attempt.
            term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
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
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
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
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Same list as the first fallback branch; for start 0 and end 5 the bounds appear as
            // "0" and "5".
            term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Fifth and last attempt; if it fails, control falls through to the failure exit.
    term = original;
    current = term;
    term = s_query$.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, term_scope$);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    else
    {
      term = term_newScope$;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, term_scope$, term);
      if(term != null)
      {
        scopePart = term;
        term = term_start$;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          startString = term;
          term = term_end$;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(scopePart, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(startString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons13))))));
            term = execute$Query_0_1.instance.invoke(context, current, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached only after all five attempts have failed.
    context.popOnFailure();
    return null;
  }

}
