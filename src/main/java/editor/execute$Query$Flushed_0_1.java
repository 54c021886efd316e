/*
 * Flushes the update cache of a database term, runs one query against the flushed result, and
 * returns a pair of the query answer and the flushed database. When the subject is a
 * ModelDatabase, flush$Update$Cache is applied to it, and execute$Query is called on the flushed
 * term with the query s_570. A failure there is reported through lifted284. If that attempt gives
 * no result, s_570 is joined with concat_strings and the strategy calls itself with the joined
 * string as the query. That pair of attempts repeats five times, each from the saved subject,
 * before the strategy returns null.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_570)
  {
    // The factory is used only to build the result tuples.
    ITermFactory factory = context.getFactory();
    // Every return below pops this frame, and while it is pushed its name appears in the frame
    // names gathered for failure reports.
    context.push("executeQueryFlushed_0_1");
    IStrategoTerm saved1 = term;
    IStrategoTerm q_98 = null;
    IStrategoTerm s_98 = null;
    IStrategoTerm t_98 = null;
    IStrategoTerm w_98 = null;
    // q_98 keeps the input so flush$Update$Cache sees the unchanged database even though term is
    // reassigned.
    q_98 = term;
    l2: {
    // Only the constructor is checked here; the subterms of the ModelDatabase are not inspected by
    // this strategy.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    w_98 = term;
    IStrategoTerm saved2 = term;
    // The flushed result, kept in s_98, becomes the subject of execute$Query in place of the
    // original database.
    term = flush$Update$Cache_0_0.instance.invoke(context, q_98);
    l3: {
    if(term != null) { s_98 = term;
    // t_98 is set only when the query succeeds, and break l3 then skips the failure report.
    if((term = execute$Query_0_1.instance.invoke(context, term, s_570)) != null) { t_98 = term; break l3;
    }}
    // Reached when either the flush or the query failed; the database term goes to lifted284
    // through v_98 along with the current frame names.
    term = saved2;
    { TermReference v_98 = new TermReference();
    if(v_98.value == null) v_98.value = term;
    else if(v_98.value != term  && !v_98.value.match(term)) break l2;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted284 failureReport = new lifted284();
    failureReport.v_98 = v_98;
    // If report_failure succeeds, t_98 is still null, so the tuple check below fails and control
    // moves on to the concat_strings attempt.
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l2; 
    }}
    } else {
    break l2; 
    }}
    } 
    term = w_98;
    // Both parts must be set: for input db with flushed db' and answer a, the result is the tuple
    // (a, db').
    if(!(t_98 == null || s_98 == null)) { term = factory.makeTuple(t_98, s_98);
    context.popOnSuccess();
    return term;

    }
    }
    }

    term = saved1;
    IStrategoTerm saved3 = term;
    IStrategoTerm l_98 = null;
    l_98 = term;
    // concat_strings is applied to the query argument, so this attempt proceeds only when s_570 is
    // something it accepts, such as a list of strings; for example, ["a", "b"] becomes "ab".
    term = concat_strings_0_0.instance.invoke(context, s_570);
    // The recursive call keeps the original subject l_98 and passes the joined string as the new
    // query, so every alternative is tried again with it.
    if(term != null) { if((term = invoke(context, l_98, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    // From here the ModelDatabase attempt and the concat_strings retry repeat unchanged, each
    // starting from the saved subject.
    term = saved3;
    IStrategoTerm saved4 = term;
    IStrategoTerm t_97 = null;
    IStrategoTerm y_97 = null;
    IStrategoTerm z_97 = null;
    IStrategoTerm d_98 = null;
    t_97 = term;
    l5: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    d_98 = term;
    IStrategoTerm saved5 = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, t_97);
    l6: {
    if(term != null) { y_97 = term;
    if((term = execute$Query_0_1.instance.invoke(context, term, s_570)) != null) { z_97 = term; break l6;
    }}
    term = saved5;
    { TermReference c_98 = new TermReference();
    if(c_98.value == null) c_98.value = term;
    else if(c_98.value != term  && !c_98.value.match(term)) break l5;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted284 failureReport = new lifted284();
    failureReport.v_98 = c_98;
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l5; 
    }}
    } else {
    break l5; 
    }}
    } 
    term = d_98;
    // The same result shape as above: the query answer first, the flushed database second.
    if(!(z_97 == null || y_97 == null)) { term = factory.makeTuple(z_97, y_97);
    context.popOnSuccess();
    return term;

    }
    }
    }

    term = saved4;
    IStrategoTerm saved6 = term;
    IStrategoTerm p_97 = null;
    p_97 = term;
    term = concat_strings_0_0.instance.invoke(context, s_570);
    if(term != null) { if((term = invoke(context, p_97, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved6;
    IStrategoTerm saved7 = term;
    IStrategoTerm z_96 = null;
    IStrategoTerm a_97 = null;
    IStrategoTerm c_97 = null;
    IStrategoTerm e_97 = null;
    z_96 = term;
    l8: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    e_97 = term;
    IStrategoTerm saved8 = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, z_96);
    l9: {
    if(term != null) { a_97 = term;
    if((term = execute$Query_0_1.instance.invoke(context, term, s_570)) != null) { c_97 = term; break l9;
    }}
    term = saved8;
    { TermReference d_97 = new TermReference();
    if(d_97.value == null) d_97.value = term;
    else if(d_97.value != term  && !d_97.value.match(term)) break l8;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted284 failureReport = new lifted284();
    failureReport.v_98 = d_97;
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l8; 
    }}
    } else {
    break l8; 
    }}
    } 
    term = e_97;
    if(!(c_97 == null || a_97 == null)) { term = factory.makeTuple(c_97, a_97);
    context.popOnSuccess();
    return term;

    }
    }
    }

    term = saved7;
    IStrategoTerm saved9 = term;
    IStrategoTerm w_96 = null;
    w_96 = term;
    term = concat_strings_0_0.instance.invoke(context, s_570);
    if(term != null) { if((term = invoke(context, w_96, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved9;
    IStrategoTerm saved10 = term;
    IStrategoTerm l_96 = null;
    IStrategoTerm m_96 = null;
    IStrategoTerm n_96 = null;
    IStrategoTerm p_96 = null;
    l_96 = term;
    l11: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    p_96 = term;
    IStrategoTerm saved11 = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, l_96);
    l12: {
    if(term != null) { m_96 = term;
    if((term = execute$Query_0_1.instance.invoke(context, term, s_570)) != null) { n_96 = term; break l12;
    }}
    term = saved11;
    { TermReference o_96 = new TermReference();
    if(o_96.value == null) o_96.value = term;
    else if(o_96.value != term  && !o_96.value.match(term)) break l11;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted284 failureReport = new lifted284();
    failureReport.v_98 = o_96;
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l11; 
    }}
    } else {
    break l11; 
    }}
    } 
    term = p_96;
    if(!(n_96 == null || m_96 == null)) { term = factory.makeTuple(n_96, m_96);
    context.popOnSuccess();
    return term;

    }
    }
    }

    term = saved10;
    IStrategoTerm saved12 = term;
    IStrategoTerm i_96 = null;
    i_96 = term;
    term = concat_strings_0_0.instance.invoke(context, s_570);
    if(term != null) { if((term = invoke(context, i_96, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved12;
    IStrategoTerm saved13 = term;
    IStrategoTerm x_95 = null;
    IStrategoTerm y_95 = null;
    IStrategoTerm z_95 = null;
    IStrategoTerm b_96 = null;
    x_95 = term;
    l14: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    b_96 = term;
    IStrategoTerm saved14 = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, x_95);
    l15: {
    if(term != null) { y_95 = term;
    if((term = execute$Query_0_1.instance.invoke(context, term, s_570)) != null) { z_95 = term; break l15;
    }}
    term = saved14;
    { TermReference a_96 = new TermReference();
    if(a_96.value == null) a_96.value = term;
    else if(a_96.value != term  && !a_96.value.match(term)) break l14;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted284 failureReport = new lifted284();
    failureReport.v_98 = a_96;
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l14; 
    }}
    } else {
    break l14; 
    }}
    } 
    term = b_96;
    if(!(z_95 == null || y_95 == null)) { term = factory.makeTuple(z_95, y_95);
    context.popOnSuccess();
    return term;

    }
    }
    }

    // Last concat attempt; unlike the earlier ones it saves no copy of term, because only failure
    // follows it.
    term = saved13;
    IStrategoTerm u_95 = null;
    u_95 = term;
    term = concat_strings_0_0.instance.invoke(context, s_570);
    if(term != null) { if((term = invoke(context, u_95, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    // All ten attempts failed.
    context.popOnFailure();
    return null;
  }
}
