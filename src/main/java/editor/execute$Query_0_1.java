/*
 * Runs a single query by wrapping it in a one-element list, handing that to execute$Queries, and
 * taking fst of the result. The same attempt is written five times; each restores the saved
 * subject and builds the list again, and the first success is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_570)
  {
    ITermFactory factory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm saved1 = term;
    IStrategoTerm p_99 = null;
    p_99 = term;
    // makeListCons with constNil0 as tail gives the list [t_570]; a query q becomes [q].
    term = factory.makeListCons(t_570, (IStrategoList)editor_2.constNil0);
    // The subject stays the database term p_99; only the list is passed as the term argument.
    term = execute$Queries_0_1.instance.invoke(context, p_99, term);
    if(term != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    // The subject is restored because term now holds the failed result.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm m_99 = null;
    m_99 = term;
    term = factory.makeListCons(t_570, (IStrategoList)editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, m_99, term);
    if(term != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved2;
    IStrategoTerm saved3 = term;
    IStrategoTerm j_99 = null;
    j_99 = term;
    term = factory.makeListCons(t_570, (IStrategoList)editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, j_99, term);
    if(term != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved3;
    IStrategoTerm saved4 = term;
    IStrategoTerm g_99 = null;
    g_99 = term;
    term = factory.makeListCons(t_570, (IStrategoList)editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, g_99, term);
    if(term != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    term = saved4;
    IStrategoTerm d_99 = null;
    d_99 = term;
    term = factory.makeListCons(t_570, (IStrategoList)editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, d_99, term);
    if(term != null) { if((term = fst_0_0.instance.invoke(context, term)) != null) { 
    context.popOnSuccess();
    return term;

    }}

    // Null is returned after the fifth attempt, and popOnFailure balances the push.
    context.popOnFailure();
    return null;
  }
}
