/*
 * Matches a two-element tuple and binds or checks its parts, then loads objects from the term held
 * in b_230 through max$Cache$Size, get$Fixed$Ids and load$Objects, and stores the loaded result in
 * i_230. If the match or any loading step fails, the input is restored, the stack trace frame
 * names are collected, and report_failure_1_0 is run with a lifted802 that logs and exits.
 * Afterwards, if i_230 holds a value, non$R$Conveyor combines it with i_573 and the second tuple
 * element, and its result is returned; otherwise invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
final class lifted801 extends Strategy 
{ 
  TermReference n_573;
  TermReference o_573;
  TermReference j_230;
  TermReference b_230;
  TermReference i_230;
  TermReference h_230;
  Strategy l_573;
  Strategy i_573;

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
          // An unbound j_230 takes the first element, and a bound one must equal it. So with j_230
          // bound to "a", the input ("b", x) jumps to the failure report.
          if (j_230.value == null)
          {
            j_230.value = term.getSubterm(0);
          }
          else
          {
            if (j_230.value != term.getSubterm(0) && !j_230.value.match(term.getSubterm(0)))
            {
              break fail;
            }
          }
          if (h_230.value == null)
          {
            h_230.value = term.getSubterm(1);
          }
          else
          {
            if (h_230.value != term.getSubterm(1) && !h_230.value.match(term.getSubterm(1)))
            {
              break fail;
            }
          }
          // Without a value in b_230, nothing is loaded and control falls to the failure report.
          if (b_230.value != null)
          {
            term = b_230.value;
            source = b_230.value;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = get$Fixed$Ids_1_4.instance.invoke(context, source, l_573, n_573.value, o_573.value, j_230.value, term);
              if (term != null)
              {
                term = load$Objects_0_1.instance.invoke(context, term, b_230.value);
                if (term != null)
                {
                  // Binding i_230 here is what lets the final non$R$Conveyor call run; an existing
                  // value must match the loaded result.
                  if (i_230.value == null)
                  {
                    i_230.value = term;
                    break done;
                  }
                  if (i_230.value == term || i_230.value.match(term))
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
      // failedRef is new, so it binds to the restored input, which lifted802 later logs.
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
    if (i_230.value != null)
    {
      term = non$R$Conveyor_1_1.instance.invoke(context, i_230.value, i_573, h_230.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
