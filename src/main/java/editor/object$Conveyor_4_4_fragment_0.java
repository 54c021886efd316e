/*
 * Holds the later retries of the ModelDatabase sequence started by object$Conveyor_4_4, reading
 * the caller's arguments from fields that must be set before invoke. Four attempts run in turn.
 * Each starts from the saved input with fresh holders, so no binding made in a failed attempt
 * constrains the next. Each attempt checks for a ModelDatabase application, runs the setup steps,
 * reports a setup failure with stack frame names, conveys the built list, waits, and returns the
 * fix$Ids_0_1 result. The first three attempts fall through to the next on failure; the last
 * returns null, which the caller turns into a failed frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * All eight fields must be assigned before invoke is called; invoke reads them but never writes
 * them.
 */
final class object$Conveyor_4_4_fragment_0 extends Strategy 
{ 
  /**
   * The four TermReference fields are the caller's own holder objects, so .value reads the
   * caller's term arguments.
   */
  TermReference p_573;
  TermReference n_573;
  TermReference o_573;
  TermReference m_573;
  /**
   * The strategy fields are passed on unchanged: l_573 to get$Fixed$Id$Count_1_2, and all four to
   * lifted800.
   */
  Strategy l_573;
  Strategy i_573;
  Strategy j_573;
  Strategy k_573;

  /**
   * Returns the fix$Ids_0_1 result of the first attempt that gets through conveying and waiting,
   * or null when all four fail. Unlike the caller, it pushes no frame, so no exit here pops one.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Input saved for the second attempt; each later attempt starts from the term saved just
    // before it.
    IStrategoTerm term401 = term;
    IStrategoTerm b_238 = null;
    // Roles in this attempt: j_238 holds the whole input, k_238 the nr$Database$Processes_0_0
    // result, i_238 the fix$Ids_0_1 result, d_238 the get$Fixed$Id$Count_1_2 result, f_238 the
    // computed number, and g_238 the built list.
    TermReference d_238 = new TermReference();
    TermReference f_238 = new TermReference();
    IStrategoTerm g_238 = null;
    TermReference i_238 = new TermReference();
    TermReference j_238 = new TermReference();
    TermReference k_238 = new TermReference();
    IStrategoTerm x_238 = null;
    IStrategoTerm a_240 = null;
    l1:
    {
      if(j_238.value == null)
      {
        j_238.value = term;
      }
      else if(j_238.value != term && !j_238.value.match(term))
      {
        break l1;
      }
      // A term of any other shape skips this attempt without a report and goes on to the second
      // attempt.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        b_238 = term.getSubterm(0);
        x_238 = term;
        IStrategoTerm term402 = term;
        IStrategoTerm c_239 = null;
        IStrategoTerm e_239 = null;
        // Only the first subterm is passed here, while fix$Ids_0_1 below works on the whole input
        // held in j_238.
        term = nr$Database$Processes_0_0.instance.invoke(context, b_238);
        l2:
        {
          l3:
          {
            if(term != null)
            {
              if(k_238.value == null)
              {
                k_238.value = term;
              }
              else if(k_238.value != term && !k_238.value.match(term))
              {
                break l3;
              }
              if(j_238.value != null)
              {
                term = fix$Ids_0_1.instance.invoke(context, j_238.value, p_573.value);
                if(term != null)
                {
                  if(i_238.value == null)
                  {
                    i_238.value = term;
                  }
                  else if(i_238.value != term && !i_238.value.match(term))
                  {
                    break l3;
                  }
                  // Computed from the fix$Ids_0_1 result with l_573 and the n_573 and o_573 term
                  // values, then bound to d_238 for the division and for lifted758.
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, l_573, n_573.value, o_573.value);
                  if(term != null)
                  {
                    if(d_238.value == null)
                    {
                      d_238.value = term;
                    }
                    else if(d_238.value != term && !d_238.value.match(term))
                    {
                      break l3;
                    }
                    // The get$Fixed$Id$Count_1_2 result is parked in e_239 while
                    // max$Cache$Size_0_0 runs on it, and term is reset to it afterwards.
                    e_239 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      c_239 = term;
                      term = e_239;
                      if(d_238.value != null)
                      {
                        // The number is d_238 divided by c_239, plus editor_2.const1. For d_238 of
                        // 12 and c_239 of 5, divi_0_0 gives 2 before const1 is added. A failing
                        // division or addition sends this attempt to the failure report.
                        term = termFactory.makeTuple(new IStrategoTerm[]{d_238.value, c_239});
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            if(f_238.value == null)
                            {
                              f_238.value = term;
                            }
                            else if(f_238.value != term && !f_238.value.match(term))
                            {
                              break l3;
                            }
                            if(f_238.value != null)
                            {
                              // The pair becomes a list of f_238 copies of editor_2.const1, for
                              // example four copies when f_238 is 4, before number_1_0 and map_1_0
                              // rework it.
                              term = termFactory.makeTuple(new IStrategoTerm[]{f_238.value, editor_2.const1});
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, lifted757.instance);
                                  if(term != null)
                                  {
                                    // The list is stored before debug_1_0 runs, so it is already
                                    // set even when only the debug step fails.
                                    g_238 = term;
                                    term = editor_2.const3;
                                    // lifted758 is given the d_238 and f_238 holders. debug_1_0
                                    // runs on editor_2.const3 with it, and its success skips the
                                    // failure report through break l2.
                                    lifted758 conveyingMessage = new lifted758();
                                    conveyingMessage.v_240 = d_238;
                                    conveyingMessage.w_240 = f_238;
                                    term = debug_1_0.instance.invoke(context, term, conveyingMessage);
                                    if(term != null)
                                    {
                                      break l2;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Failure path, reached from any failed setup step: term goes back to the whole input,
          // which is bound to l_238 and handed to lifted799 for the report.
          term = term402;
          TermReference l_238 = new TermReference();
          if(l_238.value == null)
          {
            l_238.value = term;
          }
          else if(l_238.value != term && !l_238.value.match(term))
          {
            break l1;
          }
          // The frame names come from the context stack, which still holds the frame pushed by
          // object$Conveyor_4_4, since this class pushes none.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break l1;
          }
          lifted799 failureReport = new lifted799();
          failureReport.g_230 = l_238;
          // A null report result ends this attempt. A non-null one lets it continue to the check
          // on g_238.
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          {
            break l1;
          }
        }
        // From here term starts at the whole input, which is held in both x_238 and a_240.
        term = x_238;
        a_240 = x_238;
        // g_238 is null when setup stopped before the map step; the attempt then ends without
        // conveying anything.
        if(g_238 != null)
        {
          term = g_238;
          lifted800 conveyPart = new lifted800();
          conveyPart.l_573 = l_573;
          conveyPart.i_573 = i_573;
          conveyPart.j_573 = j_573;
          conveyPart.k_573 = k_573;
          conveyPart.n_573 = n_573;
          conveyPart.o_573 = o_573;
          conveyPart.b_230 = i_238;
          conveyPart.d_230 = j_238;
          conveyPart.e_230 = k_238;
          // lifted800 carries the strategy fields, the n_573 and o_573 holders, and this attempt's
          // i_238, j_238 and k_238 holders under the names b_230, d_230 and e_230.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyPart, m_573.value);
          if(term != null)
          {
            // Waiting happens only after the conveyor succeeds; a null from either step drops this
            // attempt.
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = a_240;
              if(i_238.value != null)
              {
                // The fix$Ids_0_1 result is returned, not the conveyor or wait output.
                term = i_238.value;
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt: the same steps from the saved input, with new holders, so nothing bound in
    // the first attempt affects matching here.
    term = term401;
    IStrategoTerm term405 = term;
    IStrategoTerm w_235 = null;
    TermReference y_235 = new TermReference();
    TermReference z_235 = new TermReference();
    IStrategoTerm a_236 = null;
    TermReference c_236 = new TermReference();
    TermReference d_236 = new TermReference();
    TermReference e_236 = new TermReference();
    IStrategoTerm p_236 = null;
    IStrategoTerm l_237 = null;
    l4:
    {
      if(d_236.value == null)
      {
        d_236.value = term;
      }
      else if(d_236.value != term && !d_236.value.match(term))
      {
        break l4;
      }
      // Same shape test as before. Any other shape skips this attempt without a report.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        w_235 = term.getSubterm(0);
        p_236 = term;
        IStrategoTerm term406 = term;
        IStrategoTerm v_236 = null;
        IStrategoTerm w_236 = null;
        // The steps below repeat the first attempt one for one: y_235 is the
        // get$Fixed$Id$Count_1_2 result, z_235 the computed number, c_236 the fix$Ids_0_1 result
        // and a_236 the built list.
        term = nr$Database$Processes_0_0.instance.invoke(context, w_235);
        l5:
        {
          l6:
          {
            if(term != null)
            {
              if(e_236.value == null)
              {
                e_236.value = term;
              }
              else if(e_236.value != term && !e_236.value.match(term))
              {
                break l6;
              }
              if(d_236.value != null)
              {
                term = fix$Ids_0_1.instance.invoke(context, d_236.value, p_573.value);
                if(term != null)
                {
                  if(c_236.value == null)
                  {
                    c_236.value = term;
                  }
                  else if(c_236.value != term && !c_236.value.match(term))
                  {
                    break l6;
                  }
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, l_573, n_573.value, o_573.value);
                  if(term != null)
                  {
                    if(y_235.value == null)
                    {
                      y_235.value = term;
                    }
                    else if(y_235.value != term && !y_235.value.match(term))
                    {
                      break l6;
                    }
                    w_236 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      v_236 = term;
                      term = w_236;
                      if(y_235.value != null)
                      {
                        // The number is y_235 divided by v_236, plus editor_2.const1. For example,
                        // y_235 of 9 and v_236 of 3 give 3 before const1 is added.
                        term = termFactory.makeTuple(new IStrategoTerm[]{y_235.value, v_236});
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            if(z_235.value == null)
                            {
                              z_235.value = term;
                            }
                            else if(z_235.value != term && !z_235.value.match(term))
                            {
                              break l6;
                            }
                            if(z_235.value != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{z_235.value, editor_2.const1});
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, lifted757.instance);
                                  if(term != null)
                                  {
                                    a_236 = term;
                                    term = editor_2.const3;
                                    lifted758 conveyingMessage = new lifted758();
                                    conveyingMessage.v_240 = y_235;
                                    conveyingMessage.w_240 = z_235;
                                    term = debug_1_0.instance.invoke(context, term, conveyingMessage);
                                    if(term != null)
                                    {
                                      // Setup succeeded, so the report below is skipped.
                                      break l5;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          term = term406;
          TermReference f_236 = new TermReference();
          if(f_236.value == null)
          {
            f_236.value = term;
          }
          else if(f_236.value != term && !f_236.value.match(term))
          {
            break l4;
          }
          // If the frame-name primitive or report_failure_1_0 fails, the third attempt runs next.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break l4;
          }
          lifted799 failureReport = new lifted799();
          failureReport.g_230 = f_236;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          {
            break l4;
          }
        }
        term = p_236;
        l_237 = p_236;
        // The conveyor runs only when the list in a_236 was built.
        if(a_236 != null)
        {
          term = a_236;
          lifted800 conveyPart = new lifted800();
          conveyPart.l_573 = l_573;
          conveyPart.i_573 = i_573;
          conveyPart.j_573 = j_573;
          conveyPart.k_573 = k_573;
          conveyPart.n_573 = n_573;
          conveyPart.o_573 = o_573;
          // c_236 reaches lifted800 as b_230, d_236 as d_230 and e_236 as e_230.
          conveyPart.b_230 = c_236;
          conveyPart.d_230 = d_236;
          conveyPart.e_230 = e_236;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyPart, m_573.value);
          if(term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = l_237;
              if(c_236.value != null)
              {
                // Success returns c_236, the fix$Ids_0_1 result of this attempt.
                term = c_236.value;
                return term;
              }
            }
          }
        }
      }
    }
    // Third attempt, started from the input saved before the second one.
    term = term405;
    IStrategoTerm term409 = term;
    // Roles here: u_232 holds the whole input, v_232 the nr$Database$Processes_0_0 result, r_232
    // the fix$Ids_0_1 result, o_232 the get$Fixed$Id$Count_1_2 result, p_232 the computed number
    // and q_232 the built list.
    IStrategoTerm l_232 = null;
    TermReference o_232 = new TermReference();
    TermReference p_232 = new TermReference();
    IStrategoTerm q_232 = null;
    TermReference r_232 = new TermReference();
    TermReference u_232 = new TermReference();
    TermReference v_232 = new TermReference();
    IStrategoTerm s_233 = null;
    IStrategoTerm d_235 = null;
    l7:
    {
      if(u_232.value == null)
      {
        u_232.value = term;
      }
      else if(u_232.value != term && !u_232.value.match(term))
      {
        break l7;
      }
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        l_232 = term.getSubterm(0);
        s_233 = term;
        IStrategoTerm term410 = term;
        IStrategoTerm y_233 = null;
        IStrategoTerm z_233 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, l_232);
        l8:
        {
          l9:
          {
            if(term != null)
            {
              if(v_232.value == null)
              {
                v_232.value = term;
              }
              else if(v_232.value != term && !v_232.value.match(term))
              {
                break l9;
              }
              if(u_232.value != null)
              {
                term = fix$Ids_0_1.instance.invoke(context, u_232.value, p_573.value);
                if(term != null)
                {
                  if(r_232.value == null)
                  {
                    r_232.value = term;
                  }
                  else if(r_232.value != term && !r_232.value.match(term))
                  {
                    break l9;
                  }
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, l_573, n_573.value, o_573.value);
                  if(term != null)
                  {
                    if(o_232.value == null)
                    {
                      o_232.value = term;
                    }
                    else if(o_232.value != term && !o_232.value.match(term))
                    {
                      break l9;
                    }
                    z_233 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      y_233 = term;
                      term = z_233;
                      if(o_232.value != null)
                      {
                        // The division reads o_232 and y_233. For example, 20 and 8 give 2, and
                        // then editor_2.const1 is added.
                        term = termFactory.makeTuple(new IStrategoTerm[]{o_232.value, y_233});
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            if(p_232.value == null)
                            {
                              p_232.value = term;
                            }
                            else if(p_232.value != term && !p_232.value.match(term))
                            {
                              break l9;
                            }
                            if(p_232.value != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{p_232.value, editor_2.const1});
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, lifted757.instance);
                                  if(term != null)
                                  {
                                    q_232 = term;
                                    term = editor_2.const3;
                                    lifted758 conveyingMessage = new lifted758();
                                    conveyingMessage.v_240 = o_232;
                                    conveyingMessage.w_240 = p_232;
                                    term = debug_1_0.instance.invoke(context, term, conveyingMessage);
                                    if(term != null)
                                    {
                                      break l8;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Failure report for the third attempt. A null from the primitive or from the report
          // moves on to the last attempt.
          term = term410;
          TermReference w_232 = new TermReference();
          if(w_232.value == null)
          {
            w_232.value = term;
          }
          else if(w_232.value != term && !w_232.value.match(term))
          {
            break l7;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break l7;
          }
          lifted799 failureReport = new lifted799();
          failureReport.g_230 = w_232;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          {
            break l7;
          }
        }
        term = s_233;
        d_235 = s_233;
        // Nothing is conveyed unless q_232 was set.
        if(q_232 != null)
        {
          term = q_232;
          lifted800 conveyPart = new lifted800();
          conveyPart.l_573 = l_573;
          conveyPart.i_573 = i_573;
          conveyPart.j_573 = j_573;
          conveyPart.k_573 = k_573;
          conveyPart.n_573 = n_573;
          conveyPart.o_573 = o_573;
          conveyPart.b_230 = r_232;
          conveyPart.d_230 = u_232;
          conveyPart.e_230 = v_232;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyPart, m_573.value);
          if(term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = d_235;
              if(r_232.value != null)
              {
                // Success returns the fix$Ids_0_1 result held in r_232.
                term = r_232.value;
                return term;
              }
            }
          }
        }
      }
    }
    // Last attempt: no alternative follows, so each failure point returns null directly instead of
    // breaking out of a block.
    term = term409;
    IStrategoTerm l_229 = null;
    // Roles here: n_229 holds the get$Fixed$Id$Count_1_2 result, o_229 the computed number, b_230
    // the fix$Ids_0_1 result, d_230 the whole input, e_230 the nr$Database$Processes_0_0 result
    // and a_230 the built list.
    TermReference n_229 = new TermReference();
    TermReference o_229 = new TermReference();
    IStrategoTerm a_230 = null;
    TermReference b_230 = new TermReference();
    TermReference d_230 = new TermReference();
    TermReference e_230 = new TermReference();
    IStrategoTerm q_230 = null;
    IStrategoTerm s_231 = null;
    if(d_230.value == null)
    {
      d_230.value = term;
    }
    else if(d_230.value != term && !d_230.value.match(term))
    {
      return null;
    }
    // A term of any other shape ends the method at the final return null.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      l_229 = term.getSubterm(0);
      q_230 = term;
      IStrategoTerm term413 = term;
      IStrategoTerm x_230 = null;
      IStrategoTerm y_230 = null;
      term = nr$Database$Processes_0_0.instance.invoke(context, l_229);
      l10:
      {
        l11:
        {
          if(term != null)
          {
            if(e_230.value == null)
            {
              e_230.value = term;
            }
            else if(e_230.value != term && !e_230.value.match(term))
            {
              break l11;
            }
            if(d_230.value != null)
            {
              term = fix$Ids_0_1.instance.invoke(context, d_230.value, p_573.value);
              if(term != null)
              {
                if(b_230.value == null)
                {
                  b_230.value = term;
                }
                else if(b_230.value != term && !b_230.value.match(term))
                {
                  break l11;
                }
                term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, l_573, n_573.value, o_573.value);
                if(term != null)
                {
                  if(n_229.value == null)
                  {
                    n_229.value = term;
                  }
                  else if(n_229.value != term && !n_229.value.match(term))
                  {
                    break l11;
                  }
                  y_230 = term;
                  term = max$Cache$Size_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    x_230 = term;
                    term = y_230;
                    if(n_229.value != null)
                    {
                      // The number for this attempt is n_229 divided by x_230, plus
                      // editor_2.const1.
                      term = termFactory.makeTuple(new IStrategoTerm[]{n_229.value, x_230});
                      term = divi_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
                        term = add_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          if(o_229.value == null)
                          {
                            o_229.value = term;
                          }
                          else if(o_229.value != term && !o_229.value.match(term))
                          {
                            break l11;
                          }
                          if(o_229.value != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{o_229.value, editor_2.const1});
                            term = copy_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                              if(term != null)
                              {
                                term = map_1_0.instance.invoke(context, term, lifted757.instance);
                                if(term != null)
                                {
                                  a_230 = term;
                                  term = editor_2.const3;
                                  lifted758 conveyingMessage = new lifted758();
                                  conveyingMessage.v_240 = n_229;
                                  conveyingMessage.w_240 = o_229;
                                  term = debug_1_0.instance.invoke(context, term, conveyingMessage);
                                  if(term != null)
                                  {
                                    break l10;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // A setup failure in this last attempt is reported the same way, but a null from the
        // primitive or from the report now returns null.
        term = term413;
        TermReference g_230 = new TermReference();
        if(g_230.value == null)
        {
          g_230.value = term;
        }
        else if(g_230.value != term && !g_230.value.match(term))
        {
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          return null;
        }
        lifted799 failureReport = new lifted799();
        failureReport.g_230 = g_230;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if(term == null)
        {
          return null;
        }
      }
      term = q_230;
      s_231 = q_230;
      // Even after a successful report, a null a_230 leads to the final return null.
      if(a_230 != null)
      {
        term = a_230;
        lifted800 conveyPart = new lifted800();
        conveyPart.l_573 = l_573;
        conveyPart.i_573 = i_573;
        conveyPart.j_573 = j_573;
        conveyPart.k_573 = k_573;
        conveyPart.n_573 = n_573;
        conveyPart.o_573 = o_573;
        // Here the local holder names match the lifted800 field names one for one.
        conveyPart.b_230 = b_230;
        conveyPart.d_230 = d_230;
        conveyPart.e_230 = e_230;
        term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyPart, m_573.value);
        if(term != null)
        {
          term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = s_231;
            if(b_230.value != null)
            {
              // Success returns the fix$Ids_0_1 result held in b_230.
              term = b_230.value;
              return term;
            }
          }
        }
      }
    }
    // Reached when the input is not a ModelDatabase application, or when conveying, waiting or the
    // final check failed. The caller then pops its frame as a failure.
    return null;
  }
}
