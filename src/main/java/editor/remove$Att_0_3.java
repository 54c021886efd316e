/*
 * Removes an attribute by one of three routes, tried in a fixed order. For a model database, it
 * builds an update list from the attribute and a sub-type query computed from concType and query,
 * runs the list through execute$Update_0_1 and then flush$Update$Cache_0_0; this route is tried
 * four times. Failing that, a list term or a Model term goes to on$Type_1_2 with lifted754,
 * concType and query. The database route is tried a fifth time last, and a failure there returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm concType, IStrategoTerm query) 
  {
    final ITermFactory termFactory = context.getFactory();
    // The attribute is shared by reference with lifted754 through its w_572 field.
    final TermReference attributeRef = new TermReference(attribute);
    context.push("removeAtt_0_3");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm database1 = null;
    IStrategoTerm subTypeQuery1 = null;

    // is$Model$Database_0_0 acts as the guard for this route, and its result is kept as the
    // database the update runs against.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database1 = term;
      // get$Sub$Type$Query_0_1 runs on concType with query as its argument, independent of the
      // input term; if it fails, the route is abandoned.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, concType, query);
      if(term != null)
      {
        subTypeQuery1 = term;
        term = database1;
        // The attribute must be bound before it can be placed in the update list; a null value
        // skips to the next attempt.
        if(attributeRef.value != null)
        {
          // The update list holds const68, the attribute, const26, const50 and the sub-type query
          // in that order, followed by the elements of constCons13 as its tail.
          term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery1, (IStrategoList)editor_2.constCons13)))));
          // execute$Update_0_1 runs on the database with the list as its argument; its result, not
          // the database, is passed to flush$Update$Cache_0_0, and the flush result is what the
          // call returns.
          term = execute$Update_0_1.instance.invoke(context, database1, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // The second to fourth attempts repeat the database route from the input with the same values.
    term = original;
    original = term;
    IStrategoTerm database2 = null;
    IStrategoTerm subTypeQuery2 = null;

    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database2 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, concType, query);
      if(term != null)
      {
        subTypeQuery2 = term;
        term = database2;
        if(attributeRef.value != null)
        {
          term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery2, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database2, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    term = original;
    original = term;
    IStrategoTerm database3 = null;
    IStrategoTerm subTypeQuery3 = null;

    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database3 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, concType, query);
      if(term != null)
      {
        subTypeQuery3 = term;
        term = database3;
        if(attributeRef.value != null)
        {
          term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery3, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database3, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    term = original;
    original = term;
    IStrategoTerm database4 = null;
    IStrategoTerm subTypeQuery4 = null;

    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database4 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, concType, query);
      if(term != null)
      {
        subTypeQuery4 = term;
        term = database4;
        if(attributeRef.value != null)
        {
          term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery4, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database4, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    term = original;
    original = term;

    // List route: is_list_0_0 only decides whether this route applies; on$Type_1_2 receives its
    // result together with lifted754, which reads the attribute through w_572.
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted754 onListType = new lifted754();
      onListType.w_572 = attributeRef;
      // concType and query are passed on unchanged, so the list and Model routes give the same
      // callback the same type information.
      term = on$Type_1_2.instance.invoke(context, term, onListType, concType, query);

      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    term = original;
    original = term;

    // Model route: only a term built with the one-argument Model constructor gets here; any other
    // term falls through to the last database attempt.
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      lifted754 onModelType = new lifted754();
      onModelType.w_572 = attributeRef;
      term = on$Type_1_2.instance.invoke(context, term, onModelType, concType, query);

      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    // The final database attempt returns null from each step that fails, which makes it the last
    // fallback for every input.
    term = original;
    IStrategoTerm database5 = null;
    IStrategoTerm subTypeQuery5 = null;

    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    database5 = term;
    term = get$Sub$Type$Query_0_1.instance.invoke(context, concType, query);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    subTypeQuery5 = term;
    term = database5;
    if(attributeRef.value == null)
    {
      context.popOnFailure();
      return null;
    }

    term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(subTypeQuery5, (IStrategoList)editor_2.constCons13)))));

    term = execute$Update_0_1.instance.invoke(context, database5, term);
    // A failing update and a failing cache flush both fail the whole call.
    if(term == null ||
       null == (term = flush$Update$Cache_0_0.instance.invoke(context, term)))
    {
      context.popOnFailure();
      return null;
    }
    result = term;

    context.popOnSuccess();
    return result;
  }
}
