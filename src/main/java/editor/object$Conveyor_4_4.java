/*
 * Handles a ModelDatabase input by applying nr$Database$Processes_0_0 to its first subterm and
 * fix$Ids_0_1 with the p_573 argument to the whole term. It then divides the
 * get$Fixed$Id$Count_1_2 result by the max$Cache$Size_0_0 result, adds editor_2.const1, and builds
 * a list from that number. The list goes to non$R$Conveyor_1_1, then
 * wait$For$Concurrent$Processes_0_0 runs and the fix$Ids_0_1 result is returned. A failed setup is
 * reported with the current stack frame names through report_failure_1_0. When this first attempt
 * does not return, object$Conveyor_4_4_fragment_0 retries from the original input, and its result
 * decides how the pushed frame is popped.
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

public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  /**
   * Uses its eight arguments this way: l_573 goes to get$Fixed$Id$Count_1_2, all four strategies
   * go to lifted800, n_573 and o_573 go to get$Fixed$Id$Count_1_2, p_573 goes to fix$Ids_0_1 and
   * m_573 goes to non$R$Conveyor_1_1. It returns the fix$Ids_0_1 result, or null when every
   * attempt fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy i_573, Strategy j_573, Strategy k_573, Strategy l_573, IStrategoTerm ref_m_573, IStrategoTerm ref_n_573, IStrategoTerm ref_o_573, IStrategoTerm ref_p_573)
  {
    final ITermFactory termFactory = context.getFactory();
    // The term arguments are wrapped once here so the same holder objects can be handed to
    // lifted800 and to the fragment below.
    final TermReference m_573 = new TermReference(ref_m_573);
    final TermReference n_573 = new TermReference(ref_n_573);
    final TermReference o_573 = new TermReference(ref_o_573);
    final TermReference p_573 = new TermReference(ref_p_573);
    // Every exit below pops this frame: popOnSuccess before a term is returned, popOnFailure
    // before null is returned.
    context.push("objectConveyor_4_4");
    IStrategoTerm term397 = term;
    IStrategoTerm t_240 = null;
    TermReference v_240 = new TermReference();
    TermReference w_240 = new TermReference();
    IStrategoTerm y_240 = null;
    TermReference z_240 = new TermReference();
    TermReference b_241 = new TermReference();
    TermReference c_241 = new TermReference();
    IStrategoTerm t_241 = null;
    IStrategoTerm p_242 = null;
    l1:
    {
      // Binds b_241 to the whole input. fix$Ids_0_1 later receives this whole term, not the first
      // subterm given to nr$Database$Processes_0_0.
      if(b_241.value == null)
      {
        b_241.value = term;
      }
      else if(b_241.value != term && !b_241.value.match(term))
      {
        break l1;
      }
      // Only a ModelDatabase application is accepted, and its first subterm is taken.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        t_240 = term.getSubterm(0);
        t_241 = term;
        IStrategoTerm term398 = term;
        IStrategoTerm z_241 = null;
        IStrategoTerm a_242 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, t_240);
        l2:
        {
          l3:
          {
            if(term != null)
            {
              if(c_241.value == null)
              {
                c_241.value = term;
              }
              else if(c_241.value != term && !c_241.value.match(term))
              {
                break l3;
              }
              if(b_241.value != null)
              {
                // The result bound to z_240 is what this method returns on success; the steps that
                // follow only use it to build the list for the conveyor.
                term = fix$Ids_0_1.instance.invoke(context, b_241.value, p_573.value);
                if(term != null)
                {
                  if(z_240.value == null)
                  {
                    z_240.value = term;
                  }
                  else if(z_240.value != term && !z_240.value.match(term))
                  {
                    break l3;
                  }
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, l_573, n_573.value, o_573.value);
                  if(term != null)
                  {
                    if(v_240.value == null)
                    {
                      v_240.value = term;
                    }
                    else if(v_240.value != term && !v_240.value.match(term))
                    {
                      break l3;
                    }
                    a_242 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      z_241 = term;
                      term = a_242;
                      if(v_240.value != null)
                      {
                        // The number is v_240 divided by the max$Cache$Size_0_0 result, with
                        // editor_2.const1 added. For v_240 of 10 and a max$Cache$Size_0_0 result
                        // of 4, divi_0_0 yields 2, and that sum with const1 is bound to w_240.
                        term = termFactory.makeTuple(new IStrategoTerm[]{v_240.value, z_241});
                        term = divi_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
                          term = add_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            if(w_240.value == null)
                            {
                              w_240.value = term;
                            }
                            else if(w_240.value != term && !w_240.value.match(term))
                            {
                              break l3;
                            }
                            if(w_240.value != null)
                            {
                              // copy_0_0 turns the pair into a list of w_240 copies of
                              // editor_2.const1, for example three copies when w_240 is 3.
                              // number_1_0 with snd_0_0, then map_1_0 with lifted757, rework it
                              // into the list kept in y_240.
                              term = termFactory.makeTuple(new IStrategoTerm[]{w_240.value, editor_2.const1});
                              term = copy_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if(term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, lifted757.instance);
                                  if(term != null)
                                  {
                                    y_240 = term;
                                    term = editor_2.const3;
                                    // lifted758 receives the v_240 and w_240 holders themselves,
                                    // so it reads their values when debug_1_0 runs on
                                    // editor_2.const3. Success of debug_1_0 ends setup.
                                    lifted758 conveyingMessage = new lifted758();
                                    conveyingMessage.v_240 = v_240;
                                    conveyingMessage.w_240 = w_240;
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
          // setup failed: report the current stack trace
          term = term398;
          TermReference g_241 = new TermReference();
          if(g_241.value == null)
          {
            g_241.value = term;
          }
          else if(g_241.value != term && !g_241.value.match(term))
          {
            break l1;
          }
          // A null from the frame-name primitive or from report_failure_1_0 abandons the first
          // attempt and moves on to the fragment.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break l1;
          }
          lifted799 failureReport = new lifted799();
          failureReport.g_230 = g_241;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          {
            break l1;
          }
        }
        term = t_241;
        p_242 = t_241;
        // y_240 is still null when setup stopped before the map step, so nothing is conveyed and
        // the attempt falls through to the fragment.
        if(y_240 != null)
        {
          term = y_240;
          lifted800 conveyPart = new lifted800();
          conveyPart.l_573 = l_573;
          conveyPart.i_573 = i_573;
          conveyPart.j_573 = j_573;
          conveyPart.k_573 = k_573;
          conveyPart.n_573 = n_573;
          conveyPart.o_573 = o_573;
          conveyPart.b_230 = z_240;
          conveyPart.d_230 = b_241;
          conveyPart.e_230 = c_241;
          // The list is the input here. lifted800 carries the four strategies, the n_573 and o_573
          // holders, and the holders for the fix$Ids_0_1 result, the whole input and the
          // nr$Database$Processes_0_0 result.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, conveyPart, m_573.value);
          if(term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = p_242;
              if(z_240.value != null)
              {
                // The value returned is the fix$Ids_0_1 result, not the output of the conveyor or
                // of the wait step.
                term = z_240.value;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // remaining alternatives
    term = term397;
    // The fragment gets the same argument holders. It neither pushes nor pops a frame, so its null
    // result becomes popOnFailure here.
    object$Conveyor_4_4_fragment_0 laterAlternatives = new object$Conveyor_4_4_fragment_0();
    laterAlternatives.l_573 = l_573;
    laterAlternatives.i_573 = i_573;
    laterAlternatives.j_573 = j_573;
    laterAlternatives.k_573 = k_573;
    laterAlternatives.p_573 = p_573;
    laterAlternatives.n_573 = n_573;
    laterAlternatives.o_573 = o_573;
    laterAlternatives.m_573 = m_573;
    term = laterAlternatives.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
