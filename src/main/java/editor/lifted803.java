/*
 * Takes a two-element tuple and binds or checks y_232 against its first element and v_232 against
 * its second. It then loads objects from the term in p_232 through max$Cache$Size, get$Fixed$Ids
 * and load$Objects, and keeps the result in w_232. If any of that fails, the input is restored,
 * the stack trace frame names are collected, and report_failure_1_0 is run with a lifted802 that
 * logs and exits. When w_232 ends up bound, non$R$Conveyor is applied to it with c_573 and v_232's
 * value and its result is returned; otherwise the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
final class lifted803 extends Strategy 
{ 
  TermReference h_573;
  TermReference i_573;
  TermReference y_232;
  TermReference p_232;
  TermReference w_232;
  TermReference v_232;
  Strategy f_573;
  Strategy c_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm saved = term;
    IStrategoTerm source = null;
    done:
    {
      fail:
      {
        // Match a pair and load the objects selected by its first element
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          // An unbound y_232 takes the first element, and a bound value must match it. So with
          // y_232 bound to 1, the input (2, t) sends control to the failure report.
          if (y_232.value == null)
          {
            y_232.value = term.getSubterm(0);
          }
          else
          {
            if (y_232.value != term.getSubterm(0) && !y_232.value.match(term.getSubterm(0)))
            {
              break fail;
            }
          }
          if (v_232.value == null)
          {
            v_232.value = term.getSubterm(1);
          }
          else
          {
            if (v_232.value != term.getSubterm(1) && !v_232.value.match(term.getSubterm(1)))
            {
              break fail;
            }
          }
          if (p_232.value != null)
          {
            term = p_232.value;
            source = p_232.value;
            // The cache size result becomes the last argument of get$Fixed$Ids, while p_232's
            // term, saved as source, is the term it runs on.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = get$Fixed$Ids_1_4.instance.invoke(context, source, f_573, h_573.value, i_573.value, y_232.value, term);
              if (term != null)
              {
                term = load$Objects_0_1.instance.invoke(context, term, p_232.value);
                if (term != null)
                {
                  // w_232 is the only value the final conveyor step reads; a value already present
                  // must match the loaded result.
                  if (w_232.value == null)
                  {
                    w_232.value = term;
                    break done;
                  }
                  if (w_232.value == term || w_232.value.match(term))
                  {
                    break done;
                  }
                }
              }
            }
          }
        }
      }
      // On failure, report the stack trace and exit
      term = saved;
      TermReference failedRef = new TermReference();
      if (failedRef.value == null)
      {
        failedRef.value = term;
      }
      else
      {
        if (failedRef.value != term && !failedRef.value.match(term))
        {
          return null;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted802 logger = new lifted802();
      logger.l_230 = failedRef;
      term = report_failure_1_0.instance.invoke(context, term, logger);
      if (term == null)
      {
        return null;
      }
    }
    term = original;
    if (w_232.value != null)
    {
      term = non$R$Conveyor_1_1.instance.invoke(context, w_232.value, c_573, v_232.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
