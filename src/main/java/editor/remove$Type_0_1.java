/*
 * Removes a type by trying, in order, a database update, a list filter and a model rewrite. The
 * update list is const64, then the type, then the elements of constCons15; it runs against the
 * input through execute$Update_0_1 and is flushed with flush$Update$Cache_0_0, and this is tried
 * four times. Failing that, filter_1_0 with lifted719 and then $Model_1_0 with lifted720 are
 * tried. The database update runs a fifth time as the last fallback before the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) 
  {
    final ITermFactory termFactory = context.getFactory();
    final TermReference typeRef = new TermReference(type);
    context.push("removeType_0_1");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm database1 = null;

    database1 = term;
    // No check is made here that the input is a database; a null type skips straight to the next
    // attempt.
    if(typeRef.value != null)
    {
      // Example: for a type T the update list is const64, T, followed by the elements of
      // constCons15.
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));

      // The input serves as the database the update runs against, and the flush runs on the
      // update's result.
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

    // Attempts two to four repeat the update with the same list from the same input.
    term = original;
    original = term;
    IStrategoTerm database2 = null;

    database2 = term;
    if(typeRef.value != null)
    {
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));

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

    term = original;
    original = term;
    IStrategoTerm database3 = null;

    database3 = term;
    if(typeRef.value != null)
    {
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));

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

    term = original;
    original = term;
    IStrategoTerm database4 = null;

    database4 = term;
    if(typeRef.value != null)
    {
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));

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

    term = original;
    // filter fails on non-list input, which then moves on to $Model_1_0. Both callbacks read the
    // type through expected.
    lifted719 filterType = new lifted719();
    filterType.expected = typeRef;
    // filter_1_0 keeps the elements for which lifted719 succeeds.
    term = filter_1_0.instance.invoke(context, term, filterType);
    if(term == null)
    {
      term = original;
      lifted720 onModel = new lifted720();
      onModel.expected = typeRef;
      // $Model_1_0 gets lifted720 and the restored input; when it fails too, the update route runs
      // a last time.
      term = $Model_1_0.instance.invoke(context, term, onModel);
      if(term == null)
      {
        term = original;
        database1 = null;

        database1 = term;
        if(typeRef.value == null)
        {
          context.popOnFailure();
          return null;
        }

        term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));

        term = execute$Update_0_1.instance.invoke(context, database1, term);
        // Here a failing update or flush returns null from the call.
        if(term == null ||
           null == (term = flush$Update$Cache_0_0.instance.invoke(context, term)))
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    result = term;

    context.popOnSuccess();
    return result;
  }
}
