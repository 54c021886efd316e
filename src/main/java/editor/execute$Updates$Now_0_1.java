/*
 * Applies a list of updates to the database subject and returns that database, or null when no
 * route works. The routes run in order, each from the saved subject: the client route through
 * execute$Sqls, two identical JDBC routes that map lifted217 over the prepared strings, and the
 * client route again. The updates arrive as the argument o_570. Success on a JDBC route returns
 * the matched subject itself, not the per-update results.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_570)
  {
    
    // Every return below is preceded by popOnSuccess or popOnFailure to match this push.
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm saved1 = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // snd picks the second element of the pair from execute$Sqls, which that strategy sets to the
    // term it was given, so the client output is dropped here.
    if(term != null) { if((term = execute$Sqls_0_1.instance.invoke(context, term, o_570)) != null) { if((term = snd_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}}

    term = saved1;
    IStrategoTerm saved2 = term;
    { IStrategoTerm r_83 = null;
    // These references start empty, are bound from JDBCDatabase subterms 0 to 3, and are shared
    // with lifted217.
    TermReference u_83 = new TermReference();
    TermReference v_83 = new TermReference();
    TermReference x_83 = new TermReference();
    TermReference y_83 = new TermReference();
    // r_83 keeps the matched database as the value to return.
    r_83 = term;
    l1: {
    // Matches only ModelDatabase whose first subterm is JDBCDatabase. Its first four subterms are
    // bound for runUpdate.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm jdbc = term.getSubterm(0);
    if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) {
    if(u_83.value == null) u_83.value = jdbc.getSubterm(0);
    else if(u_83.value != jdbc.getSubterm(0)  && !u_83.value.match(jdbc.getSubterm(0))) break l1;
    if(v_83.value == null) v_83.value = jdbc.getSubterm(1);
    else if(v_83.value != jdbc.getSubterm(1)  && !v_83.value.match(jdbc.getSubterm(1))) break l1;
    if(x_83.value == null) x_83.value = jdbc.getSubterm(2);
    else if(x_83.value != jdbc.getSubterm(2)  && !x_83.value.match(jdbc.getSubterm(2))) break l1;
    if(y_83.value == null) y_83.value = jdbc.getSubterm(3);
    else if(y_83.value != jdbc.getSubterm(3)  && !y_83.value.match(jdbc.getSubterm(3))) break l1;
    IStrategoTerm saved3 = term;
    // Preparation works on o_570: it is optimized, mapped through query$To$String, and filtered so
    // that only strings for which NonEmptyString succeeds reach runUpdate.
    term = optimize$Query$List_0_0.instance.invoke(context, o_570);
    if(term != null) { if((term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { if((term = filter_1_0.instance.invoke(context, term, NonEmptyString.instance)) != null) { { lifted217 runUpdate = new lifted217();
    runUpdate.u_83 = u_83;
    runUpdate.v_83 = v_83;
    runUpdate.x_83 = x_83;
    runUpdate.y_83 = y_83;
    // When the map succeeds, r_83 is returned and the list of runUpdate results is discarded.
    if((term = map_1_0.instance.invoke(context, term, runUpdate)) != null) { term = r_83;
    context.popOnSuccess();
    return term;

    }}}}}
    // Failure path: the database term goes to lifted221 together with the stack frame names.
    term = saved3;
    { TermReference a_84 = new TermReference();
    if(a_84.value == null) a_84.value = term;
    else if(a_84.value != term  && !a_84.value.match(term)) break l1;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted221 failureReport = new lifted221();
    failureReport.a_84 = a_84;
    // Unlike the query case, a report that succeeds still ends in success and returns r_83; only a
    // failing report leads to the next route.
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) { term = r_83;
    context.popOnSuccess();
    return term;

    }}}
    }
    }
    }
    }
    }

    // Same JDBC pattern with lifted217 and lifted221. It is reached only when the first
    // JDBC alternative failed outright.
    term = saved2;
    IStrategoTerm saved4 = term;
    { IStrategoTerm u_82 = null;
    TermReference x_82 = new TermReference();
    TermReference y_82 = new TermReference();
    TermReference z_82 = new TermReference();
    TermReference a_83 = new TermReference();
    u_82 = term;
    l2: {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
    IStrategoTerm jdbc = term.getSubterm(0);
    if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) {
    if(x_82.value == null) x_82.value = jdbc.getSubterm(0);
    else if(x_82.value != jdbc.getSubterm(0)  && !x_82.value.match(jdbc.getSubterm(0))) break l2;
    if(y_82.value == null) y_82.value = jdbc.getSubterm(1);
    else if(y_82.value != jdbc.getSubterm(1)  && !y_82.value.match(jdbc.getSubterm(1))) break l2;
    if(z_82.value == null) z_82.value = jdbc.getSubterm(2);
    else if(z_82.value != jdbc.getSubterm(2)  && !z_82.value.match(jdbc.getSubterm(2))) break l2;
    if(a_83.value == null) a_83.value = jdbc.getSubterm(3);
    else if(a_83.value != jdbc.getSubterm(3)  && !a_83.value.match(jdbc.getSubterm(3))) break l2;
    IStrategoTerm saved5 = term;
    term = optimize$Query$List_0_0.instance.invoke(context, o_570);
    if(term != null) { if((term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null) { if((term = filter_1_0.instance.invoke(context, term, NonEmptyString.instance)) != null) { { lifted217 runUpdate = new lifted217();
    // The second route reuses lifted217 and fills its fields from x_82, y_82, z_82 and a_83.
    runUpdate.u_83 = x_82;
    runUpdate.v_83 = y_82;
    runUpdate.x_83 = z_82;
    runUpdate.y_83 = a_83;
    if((term = map_1_0.instance.invoke(context, term, runUpdate)) != null) { term = u_82;
    context.popOnSuccess();
    return term;

    }}}}}
    term = saved5;
    { TermReference b_83 = new TermReference();
    if(b_83.value == null) b_83.value = term;
    else if(b_83.value != term  && !b_83.value.match(term)) break l2;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) { { lifted221 failureReport = new lifted221();
    failureReport.a_84 = b_83;
    // As in the first route, a report that succeeds returns u_82 as success.
    if((term = report_failure_1_0.instance.invoke(context, term, failureReport)) != null) { term = u_82;
    context.popOnSuccess();
    return term;

    }}}
    }
    }
    }
    }
    }

    // The client route is retried from saved4, the subject before any JDBC attempt.
    term = is$Client$Database_0_0.instance.invoke(context, saved4);
    if(term != null) { if((term = execute$Sqls_0_1.instance.invoke(context, term, o_570)) != null) { if((term = snd_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}}

    // Every route failed.
    context.popOnFailure();
    return null;
  }
}
