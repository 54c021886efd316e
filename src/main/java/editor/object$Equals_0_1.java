/*
 * Applies lifted1129, which holds the two parts of an input pair, to each element of the list that
 * type$Atts_0_0 returns for the term argument y_576, and returns the mapped list. The same
 * sequence is tried three times from the saved input. The frame pushed at entry is popped as
 * success on the first result, or as failure after the third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  /**
   * y_576 supplies the list that is mapped; the input pair only supplies the values lifted1129
   * reads through its holders.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_576)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm term931 = term;
    TermReference v_393 = new TermReference();
    TermReference w_393 = new TermReference();
    l1:
    {
      // match a pair (left, right)
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if(v_393.value == null)
        {
          v_393.value = term.getSubterm(0);
        }
        else if(v_393.value != term.getSubterm(0) && !v_393.value.match(term.getSubterm(0)))
        {
          break l1;
        }
        if(w_393.value == null)
        {
          w_393.value = term.getSubterm(1);
        }
        else if(w_393.value != term.getSubterm(1) && !w_393.value.match(term.getSubterm(1)))
        {
          break l1;
        }
        // type$Atts_0_0 runs on y_576, not on the pair; if it fails, this attempt ends.
        term = type$Atts_0_0.instance.invoke(context, y_576);
        if(term != null)
        {
          lifted1129 equalAttValues = new lifted1129();
          equalAttValues.v_393 = v_393;
          equalAttValues.w_393 = w_393;
          // map_1_0 succeeds only if lifted1129 succeeds on every element; an empty list maps to
          // an empty list.
          term = map_1_0.instance.invoke(context, term, equalAttValues);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt from the saved input, with fresh holders n_393 and o_393.
    term = term931;
    IStrategoTerm term932 = term;
    TermReference n_393 = new TermReference();
    TermReference o_393 = new TermReference();
    l2:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if(n_393.value == null)
        {
          n_393.value = term.getSubterm(0);
        }
        else if(n_393.value != term.getSubterm(0) && !n_393.value.match(term.getSubterm(0)))
        {
          break l2;
        }
        if(o_393.value == null)
        {
          o_393.value = term.getSubterm(1);
        }
        else if(o_393.value != term.getSubterm(1) && !o_393.value.match(term.getSubterm(1)))
        {
          break l2;
        }
        term = type$Atts_0_0.instance.invoke(context, y_576);
        if(term != null)
        {
          lifted1129 equalAttValues = new lifted1129();
          equalAttValues.v_393 = n_393;
          equalAttValues.w_393 = o_393;
          term = map_1_0.instance.invoke(context, term, equalAttValues);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = term932;
    TermReference f_393 = new TermReference();
    TermReference g_393 = new TermReference();
    // In the last attempt, an input that is not a two-element tuple fails at once with
    // popOnFailure.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    if(f_393.value == null)
    {
      f_393.value = term.getSubterm(0);
    }
    else if(f_393.value != term.getSubterm(0) && !f_393.value.match(term.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    if(g_393.value == null)
    {
      g_393.value = term.getSubterm(1);
    }
    else if(g_393.value != term.getSubterm(1) && !g_393.value.match(term.getSubterm(1)))
    {
      context.popOnFailure();
      return null;
    }
    term = type$Atts_0_0.instance.invoke(context, y_576);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1129 equalAttValues = new lifted1129();
    equalAttValues.v_393 = f_393;
    equalAttValues.w_393 = g_393;
    // A failure of lifted1129 on any element here fails the whole strategy.
    term = map_1_0.instance.invoke(context, term, equalAttValues);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
