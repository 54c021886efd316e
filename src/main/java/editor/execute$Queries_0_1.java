/*
 * Runs a list of queries against the database term it is applied to and returns the answers, or
 * null when no alternative succeeds. The alternatives run in a fixed order, and each restarts from
 * the saved input. First comes a client-database route through execute$Sqls, then two identical
 * JDBC routes that map lifted198 or lifted205 over the prepared query strings, then the client
 * route once more. The query list arrives as the term argument n_570; the subject is only
 * inspected to choose a route.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Queries_0_1 extends Strategy 
{ 
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_570)
  {
    // push names this strategy on the context's trace stack, and every exit pairs it with
    // popOnSuccess or popOnFailure.
    context.push("executeQueries_0_1");
    IStrategoTerm saved1 = term;
    // Client route: is$Client$Database is applied to the subject, execute$Sqls runs the queries
    // and yields a pair, and fst keeps its first element. A null at any step drops to the JDBC
    // route.
    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term != null) { if((term = execute$Sqls_0_1.instance.invoke(context, term, n_570)) != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) {
    context.popOnSuccess();
    return term;

    }}}

    // The subject is restored because term was overwritten by the failed client attempt.
    term = saved1;
    IStrategoTerm saved2 = term;
    { TermReference x_81 = new TermReference();
    TermReference y_81 = new TermReference();
    TermReference z_81 = new TermReference();
    TermReference a_82 = new TermReference();
    // c_82 receives the mapped answers and stays null on every failure path, and that decides
    // whether the block returns.
    IStrategoTerm c_82 = null;IStrategoTerm e_82 = null;
    l1: {
    // Matches only ModelDatabase whose first subterm is JDBCDatabase. Its first four subterms are
    // bound for runQuery.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm jdbc = term.getSubterm(0);
    if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) {
    if(x_81.value == null) x_81.value = jdbc.getSubterm(0);
    else if(x_81.value != jdbc.getSubterm(0)  && !x_81.value.match(jdbc.getSubterm(0))) break l1;
    if(y_81.value == null) y_81.value = jdbc.getSubterm(1);
    else if(y_81.value != jdbc.getSubterm(1)  && !y_81.value.match(jdbc.getSubterm(1))) break l1;
    if(z_81.value == null) z_81.value = jdbc.getSubterm(2);
    else if(z_81.value != jdbc.getSubterm(2)  && !z_81.value.match(jdbc.getSubterm(2))) break l1;
    if(a_82.value == null) a_82.value = jdbc.getSubterm(3);
    else if(a_82.value != jdbc.getSubterm(3)  && !a_82.value.match(jdbc.getSubterm(3))) break l1;
    // e_82 holds the matched database so term can be reset to it once the pipeline has replaced
    // it.
    e_82 = term;
    IStrategoTerm saved3 = term;
    // The optimizer runs on the query argument, not the subject, so from here term is the query
    // list.
    term = optimize$Query$List_0_0.instance.invoke(context, n_570);
    l2: {
    // The pipeline optimizes the list, maps query$To$String, drops empty strings, then maps
    // runQuery with the bound JDBC fields. Any null result abandons the chain.
    if(term != null) { if((term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { if((term = filter_1_0.instance.invoke(context, term, NonEmptyString.instance)) != null) { { lifted198 runQuery = new lifted198();
    runQuery.x_81 = x_81;
    runQuery.y_81 = y_81;
    runQuery.z_81 = z_81;
    runQuery.a_82 = a_82;
    if((term = map_1_0.instance.invoke(context, term, runQuery)) != null) { c_82 = term; break l2;
    }}}}}
    // Failure path: the reference is bound to the restored database term and handed to lifted199
    // together with the stack frame names.
    term = saved3;
    { TermReference d_82 = new TermReference();
    if(d_82.value == null) d_82.value = term;
    else if(d_82.value != term  && !d_82.value.match(term)) break l1;
    // The primitive replaces term with the names of the active stack frames, which report_failure
    // then receives as its subject.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted199 failureReport = new lifted199();
    failureReport.d_82 = d_82;
    // Even when report_failure succeeds, c_82 is still null, so control leaves this alternative
    // without returning.
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l1; 
    }}
    } else {
    break l1; 
    }}
    }
    term = e_82;
    // Success needs the runQuery map to have produced a list; for example, three strings that pass
    // the filter give a three-element c_82, returned as is.
    if(c_82 != null) { term = c_82; 
    context.popOnSuccess();
    return term;

    }
    }
    }
    }
    }
    // Same JDBC pattern with lifted205 and lifted199. It is reached only when the
    // previous alternative produced no result.
    term = saved2;
    // saved4 keeps the untouched subject for the final client retry.
    IStrategoTerm saved4 = term;
    { TermReference b_81 = new TermReference();
    TermReference c_81 = new TermReference();
    TermReference d_81 = new TermReference();
    TermReference e_81 = new TermReference();
    IStrategoTerm g_81 = null;IStrategoTerm i_81 = null;
    l3: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm jdbc = term.getSubterm(0);
    if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) {
    if(b_81.value == null) b_81.value = jdbc.getSubterm(0);
    else if(b_81.value != jdbc.getSubterm(0)  && !b_81.value.match(jdbc.getSubterm(0))) break l3;
    if(c_81.value == null) c_81.value = jdbc.getSubterm(1);
    else if(c_81.value != jdbc.getSubterm(1)  && !c_81.value.match(jdbc.getSubterm(1))) break l3;
    if(d_81.value == null) d_81.value = jdbc.getSubterm(2);
    else if(d_81.value != jdbc.getSubterm(2)  && !d_81.value.match(jdbc.getSubterm(2))) break l3;
    if(e_81.value == null) e_81.value = jdbc.getSubterm(3);
    else if(e_81.value != jdbc.getSubterm(3)  && !e_81.value.match(jdbc.getSubterm(3))) break l3;
    i_81 = term;
    IStrategoTerm saved5 = term;
    term = optimize$Query$List_0_0.instance.invoke(context, n_570);
    l4: {
    if(term != null) { if((term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { if((term = filter_1_0.instance.invoke(context, term, NonEmptyString.instance)) != null) { { lifted205 runQuery = new lifted205();
    runQuery.b_81 = b_81;
    runQuery.c_81 = c_81;
    runQuery.d_81 = d_81;
    runQuery.e_81 = e_81;
    if((term = map_1_0.instance.invoke(context, term, runQuery)) != null) { g_81 = term; break l4;
    }}}}}
    term = saved5;
    { TermReference h_81 = new TermReference();
    if(h_81.value == null) h_81.value = term;
    else if(h_81.value != term  && !h_81.value.match(term)) break l3;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted199 failureReport = new lifted199();
    // lifted199 is reused here, and its d_82 field receives h_81.
    failureReport.d_82 = h_81;
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) {  } else {
    break l3; 
    }}
    } else {
    break l3; 
    }}
    }
    term = i_81;
    if(g_81 != null) { term = g_81; 
    context.popOnSuccess();
    return term;

    }
    }
    }
    }
    }
    // Last resort: the client route again, run on saved4 exactly as in the first attempt.
    term = is$Client$Database_0_0.instance.invoke(context, saved4);
    if(term != null) { if((term = execute$Sqls_0_1.instance.invoke(context, term, n_570)) != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}}

    // All alternatives failed, so popOnFailure unwinds the pushed frame and null signals failure
    // to the caller.
    context.popOnFailure();
    return null;
  }
}
