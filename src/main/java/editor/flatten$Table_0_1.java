/*
 * Queries l_249 through execute$Query$Flushed_0_1 with a list holding the current term, then
 * filters the first part of the answer with lifted821. If nothing passes, it runs
 * execute$Update_0_1 with a const86 list against the answer's second part. Otherwise it conveys
 * the surviving elements through lifted826, starting from that second part. Either result is
 * passed to fill$Type$Super$Map_0_1 with the current term, and that call's result is returned. Any
 * failing step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm l_249)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_1_1 = null;
    ITermFactory termFactory = context.getFactory();
    context.push("flattenTable_0_1");
    IStrategoTerm p_249 = null;
    IStrategoTerm q_249 = null;
    // s_249 is fresh, so it is always bound to the current term. flattenColumn later reads it.
    TermReference s_249 = new TermReference();
    IStrategoTerm x_249 = null;
    if(s_249.value == null) { s_249.value = thiss; }
    else { if(s_249.value != thiss && !s_249.value.match(thiss)) { context.popOnFailure(); return null; } }
    // x_249 keeps l_249 as the target of the query below.
    tmp_1_0 = l_249;
    x_249 = l_249;
    l1:
    {
      // s_249.value was set to thiss just above. The query list is const85, the current term, then
      // constCons13.
      if (s_249.value != null)
      {
        tmp_1_1 = termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(s_249.value, (IStrategoList) editor_2.constCons13));
        tmp_1_1 = execute$Query$Flushed_0_1.instance.invoke(context, x_249,tmp_1_1);
        if (tmp_1_1 != null && tmp_1_1.getTermType() == IStrategoTerm.TUPLE && tmp_1_1.getSubtermCount() == 2)
        {
          tmp_2_0 = tmp_1_1;
          p_249 = tmp_1_1.getSubterm(0);
          q_249 = tmp_1_1.getSubterm(1);
          tmp_1_1 = tmp_2_0;
          // Elements pass only if lifted821 succeeds on them. The emptiness of the result decides
          // between update and conveyor.
          tmp_1_1 = filter_1_0.instance.invoke(context, p_249,lifted821.instance);
          if (tmp_1_1 != null)
          {
            tmp_2_0 = tmp_1_1;
            IStrategoTerm t_249 = null;
            tmp_1_1 = tmp_2_0;
            l2:
            {
              t_249 = tmp_1_1;
              {
                // Nothing found: run the update instead of the conveyor
                if (tmp_1_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_1_1).isEmpty())
                {
                  tmp_1_1 = t_249;
                  IStrategoTerm a_250 = null;
                  tmp_1_1 = q_249;
                  a_250 = tmp_1_1;
                  l3:
                  {
                    if (s_249.value != null)
                    {
                      tmp_1_1 = termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(s_249.value, (IStrategoList) editor_2.constCons13));
                      // The update runs against q_249, the second part of the query answer, and
                      // its result is what reaches fill$Type$Super$Map_0_1.
                      tmp_1_1 = execute$Update_0_1.instance.invoke(context, a_250,tmp_1_1);
                    }
                    else
                    {
                      break l1;
                    }
                    if (tmp_1_1 == null)
                    {
                      break l1;
                    }
                  }
                }
                else
                {
                  tmp_1_1 = t_249;
                  // lifted826 receives the shared reference s_249 itself, not a copy of its value.
                  lifted826 flattenColumn = new lifted826();
                  flattenColumn.s_249=s_249;
                  tmp_1_1 = conveyor_1_1.instance.invoke(context, tmp_1_1,flattenColumn,q_249);
                  if (tmp_1_1 == null)
                  {
                    break l1;
                  }
                }
              }
            }
            // Reached from either branch, with tmp_1_1 holding the update or conveyor result.
            tmp_1_1 = fill$Type$Super$Map_0_1.instance.invoke(context, tmp_1_1,s_249.value);
            if (tmp_1_1 != null)
            {
              context.popOnSuccess();
              return tmp_1_1;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
