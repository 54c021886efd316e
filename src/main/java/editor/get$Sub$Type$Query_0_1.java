/*
 * Turns an input term and its subtypes into one query string. get$Sub$Types_0_1 looks up the
 * subtypes using hArg, the input is put at the head of that list, and each element is mapped
 * through lifted699. The mapped list is passed with const58 to interleave_0_1 and joined by
 * concat_strings. The joined string is then wrapped between const47 and the elements of
 * constCons17 and joined again to form the result. A lookup or join failure reports the frame
 * names, and an attempt that neither returns nor fails hands over to the next one. Each return
 * path pops the frame pushed at entry once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Builds a query string for the input term and its subtypes, found by get$Sub$Types under hArg.
 * Five attempts share one shape and do not differ: each maps with lifted699 and reports failures
 * through LogCriticalExitY. The first attempt that succeeds wins; if all five fail, the strategy
 * fails.
 */
public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hArg)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    // Every attempt restarts from this saved input.
    IStrategoTerm savedTerm347 = term;
    { IStrategoTerm d_211 = null;
      IStrategoTerm f_211 = null;
      IStrategoTerm h_211 = null;
      // d_211 is used for the lookup and as the list head. h_211 is restored when the failure
      // report itself fails.
      d_211 = term;
      h_211 = term;
      { IStrategoTerm savedTerm348 = term;
        IStrategoTerm i_211 = null;
        IStrategoTerm j_211 = null;
        IStrategoTerm n_211 = null;
        j_211 = term;
        // hArg is passed unchanged to get$Sub$Types_0_1 as its term argument.
        term = get$Sub$Types_0_1.instance.invoke(context, d_211, hArg);
        if (term != null)
        { i_211 = term;
          term = j_211;
          { IStrategoList list18 = Term.checkListTail(i_211);
            if (list18 != null) {
              // Example: input T with subtypes [A, B] gives [T, A, B], so the query always covers
              // the input as well as its subtypes.
              term = factory.makeListCons(d_211,list18);
              term = map_1_0.instance.invoke(context, term, lifted699.instance);
              if (term != null)
              { n_211 = term;
                // The mapped list goes to interleave_0_1 with const58, and concat_strings joins
                // the result into f_211.
                term = interleave_0_1.instance.invoke(context, n_211, editor_2.const58);
                if (term != null)
                { term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { f_211 = term;
                  }
                }
              }
            }
          }
        }
        // Reached when the lookup, mapping or joining fails. Frame names are fetched and reported
        // through LogCriticalExitY, which sees the input via g_211.
        if (term == null)
        { term = savedTerm348;
          { TermReference g_211 = new TermReference();
            if (g_211.value == null) g_211.value = term;
            else if (g_211.value != term && !g_211.value.match(term)) {
              term = null; 
            }
            if (term != null)
            { { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              }
              if (term != null)
              { { LogCriticalExitY s1059;
                  s1059 = new LogCriticalExitY();
                  s1059.valueRef = g_211;
                  // If the report succeeds, term is non-null while f_211 is null, so this attempt
                  // neither returns nor fails.
                  term = report_failure_1_0.instance.invoke(context, term, s1059);
                }
              }
            }
          }
        }
        // A failed report only restores the input, and control leaves this block for the next
        // attempt.
        if (term == null)
        {  term = h_211;
        }
        else
        { if (f_211 != null)
          { term = factory.makeListCons(editor_2.const47, factory.makeListCons(f_211,(IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess(); return term;
            }
          }
        }

      }
    }
    // Second attempt from the saved input, again with lifted699 for mapping and LogCriticalExitY
    // for reporting. It follows the same fall-through rules as the first.
    term = savedTerm347;
    { IStrategoTerm l_210 = null;
      IStrategoTerm n_210 = null;
      IStrategoTerm p_210 = null;
      // l_210 feeds the lookup and heads the list, and p_210 is the fallback when the report
      // fails.
      l_210 = term;
      p_210 = term;
      { IStrategoTerm savedTerm349 = term;
        IStrategoTerm q_210 = null;
        IStrategoTerm r_210 = null;
        IStrategoTerm w_210 = null;
        r_210 = term;
        term = get$Sub$Types_0_1.instance.invoke(context, l_210, hArg);
        if (term != null)
        { q_210 = term;
          term = r_210;
          { IStrategoList list19 = Term.checkListTail(q_210);
            // A non-list lookup result skips both the mapping and the report, leaving n_210 null,
            // so this attempt ends without a result.
            if (list19 != null) {
              term = factory.makeListCons(l_210,list19);
              term = map_1_0.instance.invoke(context, term, lifted699.instance);
              if (term != null)
              { w_210 = term;
                term = interleave_0_1.instance.invoke(context, w_210, editor_2.const58);
                if (term != null)
                { term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { n_210 = term;
                  }
                }
              }
            }
          }
        }
        if (term == null)
        { term = savedTerm349;
          { TermReference o_210 = new TermReference();
            if (o_210.value == null) o_210.value = term;
            else if (o_210.value != term && !o_210.value.match(term)) {
              term = null; 
            }
            if (term != null)
            { { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              }
              if (term != null)
              { { LogCriticalExitY s1060;
                  s1060 = new LogCriticalExitY();
                  // o_210 is bound to the saved input, and LogCriticalExitY reads it through its
                  // valueRef field.
                  s1060.valueRef = o_210;
                  term = report_failure_1_0.instance.invoke(context, term, s1060);
                }
              }
            }
          }
        }
        // Either branch can leave this block without returning. The only success is a non-null
        // n_210 followed by a successful final join.
        if (term == null)
        {  term = p_210;
        }
        else
        { if (n_210 != null)
          { term = factory.makeListCons(editor_2.const47, factory.makeListCons(n_210,(IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess(); return term;
            }
          }
        }

      }
    }
    // Third attempt, repeating lifted699 and LogCriticalExitY.
    term = savedTerm347;
    { IStrategoTerm u_209 = null;
      IStrategoTerm w_209 = null;
      IStrategoTerm y_209 = null;
      u_209 = term;
      y_209 = term;
      { IStrategoTerm savedTerm350 = term;
        IStrategoTerm z_209 = null;
        IStrategoTerm a_210 = null;
        IStrategoTerm e_210 = null;
        a_210 = term;
        // u_209 is the lookup input and, through list20, the head of the list mapped by lifted699.
        term = get$Sub$Types_0_1.instance.invoke(context, u_209, hArg);
        if (term != null)
        { z_209 = term;
          term = a_210;
          { IStrategoList list20 = Term.checkListTail(z_209);
            if (list20 != null) {
              term = factory.makeListCons(u_209,list20);
              term = map_1_0.instance.invoke(context, term, lifted699.instance);
              if (term != null)
              { e_210 = term;
                term = interleave_0_1.instance.invoke(context, e_210, editor_2.const58);
                if (term != null)
                { term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { w_209 = term;
                  }
                }
              }
            }
          }
        }
        // term is null here only if the lookup, the mapping, interleave_0_1 or concat_strings
        // returned null.
        if (term == null)
        { term = savedTerm350;
          { TermReference x_209 = new TermReference();
            if (x_209.value == null) x_209.value = term;
            else if (x_209.value != term && !x_209.value.match(term)) {
              term = null; 
            }
            if (term != null)
            { { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              }
              if (term != null)
              { { LogCriticalExitY s1061;
                  s1061 = new LogCriticalExitY();
                  s1061.valueRef = x_209;
                  // A successful report still leaves w_209 null, so control passes on to the
                  // fourth attempt.
                  term = report_failure_1_0.instance.invoke(context, term, s1061);
                }
              }
            }
          }
        }
        if (term == null)
        {  term = y_209;
        }
        else
        { if (w_209 != null)
          { term = factory.makeListCons(editor_2.const47, factory.makeListCons(w_209,(IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess(); return term;
            }
          }
        }

      }
    }
    // Fourth attempt, repeating lifted699 and LogCriticalExitY.
    term = savedTerm347;
    { IStrategoTerm z_208 = null;
      IStrategoTerm e_209 = null;
      IStrategoTerm g_209 = null;
      z_208 = term;
      g_209 = term;
      { IStrategoTerm savedTerm351 = term;
        IStrategoTerm h_209 = null;
        IStrategoTerm i_209 = null;
        IStrategoTerm m_209 = null;
        i_209 = term;
        // Same lookup with z_208, and h_209 receives the subtypes.
        term = get$Sub$Types_0_1.instance.invoke(context, z_208, hArg);
        if (term != null)
        { h_209 = term;
          term = i_209;
          { IStrategoList list21 = Term.checkListTail(h_209);
            if (list21 != null) {
              term = factory.makeListCons(z_208,list21);
              term = map_1_0.instance.invoke(context, term, lifted699.instance);
              if (term != null)
              { m_209 = term;
                term = interleave_0_1.instance.invoke(context, m_209, editor_2.const58);
                if (term != null)
                { term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { e_209 = term;
                  }
                }
              }
            }
          }
        }
        // Failure path: x_209 from the previous attempt is not reused, and f_209 is a new
        // reference bound to savedTerm351.
        if (term == null)
        { term = savedTerm351;
          { TermReference f_209 = new TermReference();
            if (f_209.value == null) f_209.value = term;
            else if (f_209.value != term && !f_209.value.match(term)) {
              term = null; 
            }
            if (term != null)
            { { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              }
              if (term != null)
              { { LogCriticalExitY s1062;
                  s1062 = new LogCriticalExitY();
                  s1062.valueRef = f_209;
                  term = report_failure_1_0.instance.invoke(context, term, s1062);
                }
              }
            }
          }
        }
        if (term == null)
        {  term = g_209;
        }
        else
        { if (e_209 != null)
          { term = factory.makeListCons(editor_2.const47, factory.makeListCons(e_209,(IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess(); return term;
            }
          }
        }

      }
    }
    // Fifth attempt, repeating lifted699 and LogCriticalExitY.
    term = savedTerm347;
    { IStrategoTerm c_208 = null;
      IStrategoTerm f_208 = null;
      IStrategoTerm k_208 = null;
      c_208 = term;
      k_208 = term;
      { IStrategoTerm savedTerm352 = term;
        IStrategoTerm m_208 = null;
        IStrategoTerm n_208 = null;
        IStrategoTerm r_208 = null;
        n_208 = term;
        // Last attempt: c_208 is the lookup input and heads the list, and f_208 collects the
        // joined string.
        term = get$Sub$Types_0_1.instance.invoke(context, c_208, hArg);
        if (term != null)
        { m_208 = term;
          term = n_208;
          { IStrategoList list22 = Term.checkListTail(m_208);
            if (list22 != null) {
              term = factory.makeListCons(c_208,list22);
              term = map_1_0.instance.invoke(context, term, lifted699.instance);
              if (term != null)
              { r_208 = term;
                term = interleave_0_1.instance.invoke(context, r_208, editor_2.const58);
                if (term != null)
                { term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { f_208 = term;
                  }
                }
              }
            }
          }
        }
        if (term == null)
        { term = savedTerm352;
          { TermReference j_208 = new TermReference();
            if (j_208.value == null) j_208.value = term;
            else if (j_208.value != term && !j_208.value.match(term)) {
              term = null; 
            }
            if (term != null)
            { { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              }
              if (term != null)
              { { LogCriticalExitY s1063;
                  s1063 = new LogCriticalExitY();
                  s1063.valueRef = j_208;
                  // j_208 carries the saved input to LogCriticalExitY.
                  term = report_failure_1_0.instance.invoke(context, term, s1063);
                }
              }
            }
          }
        }
        // Whether or not the report succeeds, this attempt leaves no result, and only the failure
        // exit below remains.
        if (term == null)
        {  term = k_208;
        }
        else
        { if (f_208 != null)
          { term = factory.makeListCons(editor_2.const47, factory.makeListCons(f_208,(IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess(); return term;
            }
          }
        }

      }
    }
    // None of the five attempts produced a string, so the input is restored and the frame is
    // popped as a failure.
    term = savedTerm347;
    context.popOnFailure(); return null;
  }

}
