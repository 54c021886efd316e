/*
 * Drops elements from a list term with filter_1_0 and lifted31, but only after get$Att$Ann_0_1
 * succeeds for the given attribute on that same term. The lookup works purely as a guard: its
 * result is discarded and the filter runs on the input. lifted31 reads the attribute through its
 * q_569 field. When the lookup or the filter fails, the next attempt runs the same steps again
 * from the input, and after the fourth attempt the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute) 
  {
    // Wrapping the attribute in a TermReference lets every lifted31 instance read it through
    // q_569.
    final TermReference attributeRef = new TermReference(attribute);
    context.push("removeAttAnn_0_1");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm saved1 = null;

    saved1 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attributeRef.value);
    if(term != null)
    {
      // Restores the input, because the lookup result is not what gets filtered.
      term = saved1;
      // All four attempts use lifted31, and the first
      // filter that succeeds gives the result.
      lifted31 filter1 = new lifted31();
      filter1.q_569 = attributeRef;
      // filter_1_0 keeps the results for elements where lifted31 succeeds and drops the rest; it
      // fails when the term is not a list.
      term = filter_1_0.instance.invoke(context, term, filter1);

      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    term = original;
    original = term;
    IStrategoTerm saved2 = null;

    saved2 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attributeRef.value);
    if(term != null)
    {
      term = saved2;
      lifted31 filter2 = new lifted31();
      filter2.q_569 = attributeRef;
      term = filter_1_0.instance.invoke(context, term, filter2);

      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    term = original;
    original = term;
    IStrategoTerm saved3 = null;

    saved3 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attributeRef.value);
    if(term != null)
    {
      term = saved3;
      lifted31 filter3 = new lifted31();
      filter3.q_569 = attributeRef;
      term = filter_1_0.instance.invoke(context, term, filter3);

      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    term = original;
    saved1 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attributeRef.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = saved1;
    lifted31 filter4 = new lifted31();
    filter4.q_569 = attributeRef;
    term = filter_1_0.instance.invoke(context, term, filter4);

    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    result = term;

    context.popOnSuccess();
    return result;
  }
}
