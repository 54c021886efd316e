/*
 * Inserts element into a list term, either just ahead of anchor when anchor is one of its
 * elements, or at the end when the term itself equals anchor. The index route uses get_index_0_0,
 * subt_0_0 and insert_0_0 from the Stratego library, passing their inputs as tuples. The append
 * route uses is_list_0_0 and conc_0_0. The two routes are tried in that order and then both once
 * more, and only the last try fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm anchor) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    context.push("insert_before_0_2");
    IStrategoTerm original = term;
    // Insert the element at the position just before the anchor
    term = factory.makeTuple(new IStrategoTerm[]{anchor, original});
    // get_index_0_0 takes the pair (anchor, list) and fails when anchor is not found, which sends
    // control to the append route.
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
      // The position is the found index minus editor_2.const1. insert_0_0 then takes the triple
      // (position, element, list).
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{term, element, original});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Otherwise, if the term is the anchor list itself, append the element
    term = original;
    // Equality is checked first by identity, then by structural match.
    if(term == anchor || anchor.match(term))
    {
      // is_list_0_0 serves only as a check here, and its output is not used. On success, the
      // anchor list is concatenated with a one-element list.
      term = is_list_0_0.instance.invoke(context, anchor);
      if(term != null)
      {
        // Example: with the term [a, b] equal to anchor, and [a, b] not among its elements, the
        // index route fails and this step yields [a, b, element].
        term = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(element, (IStrategoList)editor_2.constNil0)});
        term = conc_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }
      }
    }
    term = original;
    term = factory.makeTuple(new IStrategoTerm[]{anchor, original});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{term, element, original});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // From here on every failed step fails the call. A term that neither contains anchor nor
    // equals it therefore ends in failure.
    term = original;
    if(term != anchor && !anchor.match(term))
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    term = is_list_0_0.instance.invoke(context, anchor);
    if(term == null)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    term = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(element, (IStrategoList)editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    result = term;
    context.popOnSuccess();
    return result;
  }
}
