/*
 * Two identical alternatives run the batch. The second is reached only after the first fails, and
 * each restarts from the saved input. Within one alternative the steps run in a fixed order:
 * prepare strings from the query argument n_576, stop when they equal constCons11, join them,
 * write them to one cached file, fork the client, then read a second cached file. Three failure
 * points report through lifted1079, lifted1080 and lifted1082. A report that succeeds lets control
 * continue, but the result pair is built only when the read-back produced a value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * For a ModelDatabase wrapping ClientDatabase, writes the query strings to a cached temp file and
 * runs runClient under fork_and_wait. The output file is read back and the result is a tuple of
 * the processed output and the original input.
 */
public class execute$Sqls_0_1 extends Strategy 
{ 
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_576)
  {
    // The factory builds the interim tuple compared by eq and the final result pair.
    ITermFactory factory = context.getFactory();
    context.push("executeSqls_0_1");
    IStrategoTerm saved1 = term;
    IStrategoTerm d_379 = null;
    IStrategoTerm e_379 = null;
    IStrategoTerm f_379 = null;
    // These six references are shared with runClient. g, h, j and k take the first four
    // ClientDatabase subterms, and i and m take the two temp file names. They start empty, so the
    // match code binds them on first use.
    TermReference g_379 = new TermReference();
    TermReference h_379 = new TermReference();
    TermReference i_379 = new TermReference();
    TermReference j_379 = new TermReference();
    TermReference k_379 = new TermReference();
    IStrategoTerm l_379 = null;
    TermReference m_379 = new TermReference();
    IStrategoTerm n_379 = null;
    IStrategoTerm u_379 = null;
    IStrategoTerm a_380 = null;
    IStrategoTerm b_380 = null;
    // d_379 keeps the original subject; it becomes the second element of the returned pair.
    d_379 = term;
    l1: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm client = term.getSubterm(0);
    if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor()) {
    if(g_379.value == null) g_379.value = client.getSubterm(0);
    else if(g_379.value != client.getSubterm(0)  && !g_379.value.match(client.getSubterm(0))) break l1;
    if(h_379.value == null) h_379.value = client.getSubterm(1);
    else if(h_379.value != client.getSubterm(1)  && !h_379.value.match(client.getSubterm(1))) break l1;
    if(j_379.value == null) j_379.value = client.getSubterm(2);
    else if(j_379.value != client.getSubterm(2)  && !j_379.value.match(client.getSubterm(2))) break l1;
    if(k_379.value == null) k_379.value = client.getSubterm(3);
    else if(k_379.value != client.getSubterm(3)  && !k_379.value.match(client.getSubterm(3))) break l1;
    u_379 = term;
    IStrategoTerm saved2 = term;
    // Preparation uses the argument n_576. On success l_379 holds the mapped strings; no
    // NonEmptyString filter is applied here.
    term = optimize$Query$List_0_0.instance.invoke(context, n_576);
    if(term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { l_379 = term;
    } else {
    // Preparation failed, so the ModelDatabase term is reported through lifted1079. If the report
    // succeeds, l_379 stays null, the steps that need it are skipped, and the alternative ends at
    // the output report with no result.
    term = saved2;
    { TermReference q_379 = new TermReference();
    if(q_379.value == null) q_379.value = term;
    else if(q_379.value != term  && !q_379.value.match(term)) break l1;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1079 sqlFailureReport = new lifted1079();
    sqlFailureReport.q_379 = q_379;
    if((term = report_failure_1_0.instance.invoke(context, term, sqlFailureReport)) != null) {  } else {
    break l1; 
    }}
    } else {
    break l1; 
    }}
    } 
    term = u_379;
    a_380 = u_379;
    IStrategoTerm saved3 = term;
    // this alternative fails when the query strings equal constCons11
    if(l_379 != null) { term = factory.makeTuple(l_379, editor_2.constCons11);
    if((term = eq_0_0.instance.invoke(context, term)) != null) { 
    break l1;
    }}
    term = saved3;
    term = a_380;
    b_380 = a_380;
    IStrategoTerm saved4 = term;
    IStrategoTerm d_380 = null;
    IStrategoTerm r_379 = null;
    l2: {
    l3: {
    if(l_379 != null) { d_380 = l_379;
    // interleave_0_1 is applied to the strings with const264, and concat_strings joins its result
    // into the single text kept in e_379 and r_379.
    term = interleave_0_1.instance.invoke(context, d_380, editor_2.const264);
    if(term != null) { term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) { e_379 = term;
    r_379 = term;
    IStrategoTerm saved5 = term;
    // write the joined queries into a cached temp file
    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
    l4: {
    l5: {
    if(term != null) {
    if(i_379.value == null) i_379.value = term;
    else if(i_379.value != term  && !i_379.value.match(term)) break l5;
    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const266);
    if(term != null) {
    if(m_379.value == null) m_379.value = term;
    else if(m_379.value != term  && !m_379.value.match(term)) break l5;
    // The file is closed before forking so the written text is flushed to disk when runClient
    // runs.
    if(i_379.value != null) { term = factory.makeTuple(i_379.value, editor_2.const267);
    // fopen takes the pair (file name, const267), and its handle f_379 is kept so fclose can close
    // it after fputs writes e_379.
    term = fopen_0_0.instance.invoke(context, term);
    if(term != null) { f_379 = term;
    term = factory.makeTuple(e_379, term);
    term = fputs_0_0.instance.invoke(context, term);
    if(term != null) { term = fclose_0_0.instance.invoke(context, f_379);
    if(term != null) { break l4;
    }}}}}}
    }
    // Write failure is reported through lifted1080. When that report succeeds, control still
    // continues to the fork below; only a failing report ends the run through break l3.
    term = saved5;
    { TermReference s_379 = new TermReference();
    if(s_379.value == null) s_379.value = term;
    else if(s_379.value != term  && !s_379.value.match(term)) break l3;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1080 writeFailureReport = new lifted1080();
    writeFailureReport.s_379 = s_379;
    if((term = report_failure_1_0.instance.invoke(context, term, writeFailureReport)) != null) {  } else {
    break l3; 
    }}
    } else {
    break l3; 
    }}
    }
    // The joined text r_379 is the subject handed to fork_and_wait, and runClient receives all six
    // references, including both file names.
    term = r_379;
    IStrategoTerm saved6 = term;
    lifted1081 runClient = new lifted1081();
    runClient.g_379 = g_379;
    runClient.h_379 = h_379;
    runClient.i_379 = i_379;
    runClient.m_379 = m_379;
    runClient.j_379 = j_379;
    runClient.k_379 = k_379;
    term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
    // If fork_and_wait fails, errf_0_1 is applied to the string list with const268. The read-back
    // happens only if errf_0_1 succeeds; otherwise break l3 leads to the output-failure report.
    if(term == null) { term = saved6;
    IStrategoTerm j_380 = null;
    if(l_379 == null) break l3;
    j_380 = l_379;
    term = errf_0_1.instance.invoke(context, j_380, editor_2.const268);
    if(term == null) break l3;
    }
    // the output file is read back and turned into the result
    if(m_379.value != null) { term = read_text_file_0_0.instance.invoke(context, m_379.value);
    if(term != null) { term = process$Query$Output_0_0.instance.invoke(context, term);
    if(term != null) { n_379 = term;
    break l2;
    }}}
    }}}
    }
    // Any failure from the join onward lands here. The database term is reported through
    // lifted1082, and n_379, still null, prevents the return below.
    term = saved4;
    { TermReference t_379 = new TermReference();
    if(t_379.value == null) t_379.value = term;
    else if(t_379.value != term  && !t_379.value.match(term)) break l1;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1082 outputFailureReport = new lifted1082();
    outputFailureReport.t_379 = t_379;
    if((term = report_failure_1_0.instance.invoke(context, term, outputFailureReport)) != null) {  } else {
    break l1; 
    }}
    } else {
    break l1; 
    }}
    }
    term = b_380;
    // The result is (processed output, original subject); input db with output o gives (o, db).
    if(n_379 != null) { term = factory.makeTuple(n_379, d_379);
    context.popOnSuccess();
    return term;

    }
    }
    }
    }

    // Second alternative: the same steps with fresh variables, using lifted1086 in place of
    // lifted1081 for the client run and the same three report classes.
    term = saved1;
    IStrategoTerm s_377 = null;
    IStrategoTerm t_377 = null;
    IStrategoTerm u_377 = null;
    TermReference v_377 = new TermReference();
    TermReference w_377 = new TermReference();
    TermReference x_377 = new TermReference();
    TermReference y_377 = new TermReference();
    TermReference z_377 = new TermReference();
    IStrategoTerm a_378 = null;
    TermReference b_378 = new TermReference();
    IStrategoTerm c_378 = null;
    IStrategoTerm i_378 = null;
    IStrategoTerm n_378 = null;
    IStrategoTerm o_378 = null;
    s_377 = term;
    l6: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm client = term.getSubterm(0);
    if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor()) {
    if(v_377.value == null) v_377.value = client.getSubterm(0);
    else if(v_377.value != client.getSubterm(0)  && !v_377.value.match(client.getSubterm(0))) break l6;
    if(w_377.value == null) w_377.value = client.getSubterm(1);
    else if(w_377.value != client.getSubterm(1)  && !w_377.value.match(client.getSubterm(1))) break l6;
    if(y_377.value == null) y_377.value = client.getSubterm(2);
    else if(y_377.value != client.getSubterm(2)  && !y_377.value.match(client.getSubterm(2))) break l6;
    if(z_377.value == null) z_377.value = client.getSubterm(3);
    else if(z_377.value != client.getSubterm(3)  && !z_377.value.match(client.getSubterm(3))) break l6;
    i_378 = term;
    IStrategoTerm saved7 = term;
    term = optimize$Query$List_0_0.instance.invoke(context, n_576);
    if(term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { a_378 = term;
    } else {
    term = saved7;
    { TermReference e_378 = new TermReference();
    if(e_378.value == null) e_378.value = term;
    else if(e_378.value != term  && !e_378.value.match(term)) break l6;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1079 sqlFailureReport = new lifted1079();
    sqlFailureReport.q_379 = e_378;
    if((term = report_failure_1_0.instance.invoke(context, term, sqlFailureReport)) != null) {  } else {
    break l6; 
    }}
    } else {
    break l6; 
    }}
    } 
    term = i_378;
    n_378 = i_378;
    IStrategoTerm saved8 = term;
    if(a_378 != null) { term = factory.makeTuple(a_378, editor_2.constCons11);
    if((term = eq_0_0.instance.invoke(context, term)) != null) { 
    break l6;
    }}
    term = saved8;
    term = n_378;
    o_378 = n_378;
    IStrategoTerm saved9 = term;
    IStrategoTerm q_378 = null;
    IStrategoTerm f_378 = null;
    l7: {
    l8: {
    if(a_378 != null) { q_378 = a_378;
    term = interleave_0_1.instance.invoke(context, q_378, editor_2.const264);
    if(term != null) { term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) { t_377 = term;
    f_378 = term;
    IStrategoTerm saved10 = term;
    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
    l9: {
    l10: {
    if(term != null) {
    // x_377 and b_378 play the roles of i_379 and m_379: the file written and the file read back.
    if(x_377.value == null) x_377.value = term;
    else if(x_377.value != term  && !x_377.value.match(term)) break l10;
    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const266);
    if(term != null) {
    if(b_378.value == null) b_378.value = term;
    else if(b_378.value != term  && !b_378.value.match(term)) break l10;
    if(x_377.value != null) { term = factory.makeTuple(x_377.value, editor_2.const267);
    term = fopen_0_0.instance.invoke(context, term);
    if(term != null) { u_377 = term;
    term = factory.makeTuple(t_377, term);
    term = fputs_0_0.instance.invoke(context, term);
    if(term != null) { term = fclose_0_0.instance.invoke(context, u_377);
    if(term != null) { break l9;
    }}}}}}
    }
    term = saved10;
    { TermReference g_378 = new TermReference();
    if(g_378.value == null) g_378.value = term;
    else if(g_378.value != term  && !g_378.value.match(term)) break l8;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1080 writeFailureReport = new lifted1080();
    writeFailureReport.s_379 = g_378;
    if((term = report_failure_1_0.instance.invoke(context, term, writeFailureReport)) != null) {  } else {
    break l8; 
    }}
    } else {
    break l8; 
    }}
    }
    term = f_378;
    IStrategoTerm saved11 = term;
    lifted1086 runClient = new lifted1086();
    runClient.v_377 = v_377;
    runClient.w_377 = w_377;
    runClient.x_377 = x_377;
    runClient.b_378 = b_378;
    runClient.y_377 = y_377;
    runClient.z_377 = z_377;
    term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
    if(term == null) { term = saved11;
    IStrategoTerm w_378 = null;
    if(a_378 == null) break l8;
    w_378 = a_378;
    term = errf_0_1.instance.invoke(context, w_378, editor_2.const268);
    if(term == null) break l8;
    }
    if(b_378.value != null) { term = read_text_file_0_0.instance.invoke(context, b_378.value);
    if(term != null) { term = process$Query$Output_0_0.instance.invoke(context, term);
    if(term != null) { c_378 = term;
    break l7;
    }}}
    }}}
    }
    term = saved9;
    { TermReference h_378 = new TermReference();
    if(h_378.value == null) h_378.value = term;
    else if(h_378.value != term  && !h_378.value.match(term)) break l6;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted1082 outputFailureReport = new lifted1082();
    outputFailureReport.t_379 = h_378;
    if((term = report_failure_1_0.instance.invoke(context, term, outputFailureReport)) != null) {  } else {
    break l6; 
    }}
    } else {
    break l6; 
    }}
    }
    term = o_378;
    // The pair again carries the original subject, s_377, as its second element.
    if(c_378 != null) { term = factory.makeTuple(c_378, s_377);
    context.popOnSuccess();
    return term;

    }
    }
    }
    }

    // Both alternatives failed.
    context.popOnFailure();
    return null;
  }
}
