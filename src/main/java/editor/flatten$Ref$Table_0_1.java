/*
 * Queries c_251 through execute$Query$Flushed_0_1 for the current term i_251, splits i_251 into
 * tokens, and runs an execute$Update_0_1 built from those pieces. Block l1 matches the query
 * result and the tokens; on a mismatch it asks report_failure_1_0 to report. Block l2 attempts the
 * update, and block l3 falls back to returning the query's second element l_251. Variables bound
 * by a partial match in l1 stay bound after a successful report, so l2 checks each one for null
 * before use. The strategy fails if the report fails or if neither the update nor the fallback
 * yields a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm c_251)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_1_1 = null;
    ITermFactory termFactory = context.getFactory();
    context.push("flattenRefTable_0_1");
    IStrategoTerm e_251 = null;
    IStrategoTerm f_251 = null;
    IStrategoTerm g_251 = null;
    IStrategoTerm i_251 = null;
    IStrategoTerm j_251 = null;
    IStrategoTerm k_251 = null;
    IStrategoTerm l_251 = null;
    IStrategoTerm m_251 = null;
    i_251 = thiss;
    m_251 = thiss;
    tmp_1_0 = m_251;
    l1:
    {
      IStrategoTerm r_251 = null;
      IStrategoTerm az_251 = null;
      r_251 = c_251;
      // The query list is editor_2.const85, then i_251, then the fixed tail constCons13.
      tmp_1_1 = termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(i_251, (IStrategoList) editor_2.constCons13));
      tmp_1_1 = execute$Query$Flushed_0_1.instance.invoke(context, r_251,tmp_1_1);
      // Required shape: a 2-tuple whose first element is a list of at least two non-empty lists.
      // For example, ([[a, …], [b, …], …], r) binds k_251 = a, g_251 = b and l_251 = r.
      if (tmp_1_1 != null && tmp_1_1.getTermType() == IStrategoTerm.TUPLE && tmp_1_1.getSubtermCount() == 2)
      {
        tmp_2_0 = tmp_1_1;
        if (tmp_1_1.getSubterm(0).getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_1_1.getSubterm(0)).isEmpty())
        {
          if (((IStrategoList)tmp_1_1.getSubterm(0)).head().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).head()).isEmpty())
          {
            k_251 = ((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).head()).head();
            if (((IStrategoList)tmp_1_1.getSubterm(0)).tail().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).tail()).isEmpty())
            {
              if (((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).tail()).head().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).tail()).head()).isEmpty())
              {
                g_251 = ((IStrategoList)((IStrategoList)((IStrategoList)tmp_1_1.getSubterm(0)).tail()).head()).head();
                l_251 = tmp_1_1.getSubterm(1);
                tmp_1_1 = tmp_2_0;
                az_251 = i_251;
                // The name must split into exactly three tokens
                tmp_1_1 = string_tokenize_0_1.instance.invoke(context, az_251,editor_2.constCons21);
                // For tokens [x, y, z], e_251 = x and f_251 = y. The third token must exist but is
                // not kept, and the break skips the report only when the list ends right after it.
                if (tmp_1_1 != null && tmp_1_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_1_1).isEmpty())
                {
                  e_251 = ((IStrategoList)tmp_1_1).head();
                  if (((IStrategoList)tmp_1_1).tail().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)tmp_1_1).tail()).isEmpty())
                  {
                    f_251 = ((IStrategoList)((IStrategoList)tmp_1_1).tail()).head();
                    if (((IStrategoList)((IStrategoList)tmp_1_1).tail()).tail().getTermType() == IStrategoTerm.LIST && !((IStrategoList)((IStrategoList)((IStrategoList)tmp_1_1).tail()).tail()).isEmpty())
                    {
                      if (((IStrategoList)((IStrategoList)((IStrategoList)tmp_1_1).tail()).tail()).tail().getTermType() == IStrategoTerm.LIST && ((IStrategoList)((IStrategoList)((IStrategoList)((IStrategoList)tmp_1_1).tail()).tail()).tail()).isEmpty())
                        break l1;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // No match: report the failure with the current stack frames
      tmp_1_1 = tmp_1_0;
      // Keeps the current term in a reference so that failureReport can include it in the failure
      // report.
      TermReference n_251 = new TermReference();
      n_251.value=tmp_1_1;
      // The frame names replace the current term. If the primitive fails, the whole strategy
      // fails.
      tmp_1_1 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmp_1_1, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (tmp_1_1 == null)
      {
        context.popOnFailure();
        return null;
      }
      {
        lifted830 failureReport = new lifted830();
        failureReport.n_251=n_251;
        // If report_failure_1_0 succeeds, control falls through to l2 with whatever the partial
        // match bound, for example e_251 and f_251 from a four-token name.
        tmp_1_1 = report_failure_1_0.instance.invoke(context, tmp_1_1,failureReport);
      }
      if (tmp_1_1 == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    tmp_1_0 = m_251;
    l2:
    {
      IStrategoTerm b_252 = null;
      // j_251 is the $Super$Type_0_0 result for the first token and goes into the update list. Any
      // failure here only skips to the l3 fallback.
      if (e_251 != null)
      {
        tmp_1_1 = $Super$Type_0_0.instance.invoke(context, e_251);
        if (tmp_1_1 != null)
        {
          j_251 = tmp_1_1;
        }
        else
        {
          break l2;
        }
      }
      else
      {
        break l2;
      }
      if (l_251 != null)
      {
        tmp_1_1 = l_251;
        b_252 = l_251;
      }
      else
      {
        break l2;
      }
      if (f_251 == null || g_251 == null)
      {
        break l2;
      }
      if (k_251 != null)
      {
        // The update list interleaves fixed constants with k_251, f_251, g_251, i_251, j_251 and
        // k_251 again, ends in constCons22, and is run against l_251.
        tmp_1_1 = termFactory.makeListCons(editor_2.const92
            , termFactory.makeListCons(editor_2.const101
            , termFactory.makeListCons(k_251
            , termFactory.makeListCons(editor_2.const100
            , termFactory.makeListCons(f_251
            , termFactory.makeListCons(editor_2.const90
            , termFactory.makeListCons(g_251
            , termFactory.makeListCons(editor_2.const89
            , termFactory.makeListCons(i_251
            , termFactory.makeListCons(editor_2.const99
            , termFactory.makeListCons(j_251
            , termFactory.makeListCons(editor_2.const53
            , termFactory.makeListCons(editor_2.const88
            , termFactory.makeListCons(k_251
            , (IStrategoList) editor_2.constCons22
            ))))))))))))));
        tmp_1_1 = execute$Update_0_1.instance.invoke(context, b_252,tmp_1_1);
      }
      else
      {
        break l2;
      }
      // A failing update also falls through to l3 rather than failing outright.
      if (tmp_1_1 != null)
      {
        context.popOnSuccess();
        return tmp_1_1;
      }
    }
    tmp_1_0 = m_251;
    l3:
    {
      // Succeeds with the query's second element whenever the query matched, even if the update
      // was skipped or failed.
      if (l_251 != null)
      {
        tmp_1_1 = l_251;
        context.popOnSuccess();
        return tmp_1_1;
      }
    }
    context.popOnFailure();
    return null;
  }
}
