/*
 * Pairs an attribute setting with the extra output of new$Object_0_3. From an input (p, (r, n)),
 * SSL_mkterm builds a term from m_574 with the single child p. A one-element list holding that
 * term is passed, with l_574 and n_574, to new$Object_0_3 applied to n. The first child of the
 * pair it returns gives an id through get$Object$Id_0_0, or through errf_0_1 when that fails.
 * set$Att_0_3 then runs on r with k_574, p and the id, and its result is paired with the second
 * child. Two identical attempts fall back on a third, which fails the strategy on any failed step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
 
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  /**
   * Expects a pair (p, (r, n)). Returns a pair of the set$Att_0_3 result and the second
   * child of what new$Object_0_3 yields.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_574, IStrategoTerm l_574, IStrategoTerm m_574, IStrategoTerm n_574)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wrapAttributeValue_0_4");
    // the same rule is tried three times before the strategy fails
    IStrategoTerm savedTerm595 = term;
IStrategoTerm n_311 = null;
IStrategoTerm o_311 = null;
IStrategoTerm p_311 = null;
IStrategoTerm q_311 = null;
IStrategoTerm r_311 = null;
IStrategoTerm v_311 = null;
IStrategoTerm x_311 = null;
    firstAttempt:
    {
      // A term not shaped as (p, (r, n)) skips this attempt; the later attempts test the same
      // shape.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        p_311 = term.getSubterm(0);
        IStrategoTerm subterm799 = term.getSubterm(1);
        if(subterm799.getTermType() == IStrategoTerm.TUPLE && subterm799.getSubtermCount() == 2)
        {
          r_311 = subterm799.getSubterm(0);
          n_311 = subterm799.getSubterm(1);
          term = n_311;
          v_311 = n_311;
          // SSL_mkterm uses m_574 as the constructor and [p] as the children; for example, with
          // m_574 the string "Foo" and p the integer 1, it yields Foo(1).
          IStrategoTerm mkterm62 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{m_574, termFactory.makeListCons(p_311, (IStrategoList) editor_2.constNil0)});
          if(mkterm62 != null)
          {
            term = termFactory.makeListCons(mkterm62, (IStrategoList) editor_2.constNil0);
            // new$Object_0_3 must yield a pair. The first child is the object
            // whose id is needed, and the second is carried into the returned pair.
            term = new$Object_0_3.instance.invoke(context, v_311, l_574, term, n_574);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              q_311 = term.getSubterm(0);
              o_311 = term.getSubterm(1);
              x_311 = r_311;
              term = q_311;
              IStrategoTerm savedTerm596 = term;
              // A failed id lookup is not final. The object itself goes to errf_0_1 with
              // editor_2.const142, and the attempt is abandoned only if that also fails.
              term = get$Object$Id_0_0.instance.invoke(context, term);
              if(term != null){;} else
              {
                term = savedTerm596;
IStrategoTerm z_311 = null;
                z_311 = term;
                term = errf_0_1.instance.invoke(context, z_311, editor_2.const142);
                if(term == null) break firstAttempt;
              }
              // set$Att_0_3 runs on r with k_574, p and the id; o_311, the second child of the
              // new$Object_0_3 result, is kept for the returned pair.
              term = set$Att_0_3.instance.invoke(context, x_311, k_574, p_311, term);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{
                    term,
                    o_311
                  });
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt: the same steps as the first, under fresh variable names.
    term = savedTerm595;
    IStrategoTerm savedTerm597 = term;
IStrategoTerm v_310 = null;
IStrategoTerm w_310 = null;
IStrategoTerm x_310 = null;
IStrategoTerm z_310 = null;
IStrategoTerm a_311 = null;
IStrategoTerm e_311 = null;
IStrategoTerm g_311 = null;
    secondAttempt:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        x_310 = term.getSubterm(0);
        IStrategoTerm subterm800 = term.getSubterm(1);
        if(subterm800.getTermType() == IStrategoTerm.TUPLE && subterm800.getSubtermCount() == 2)
        {
          a_311 = subterm800.getSubterm(0);
          v_310 = subterm800.getSubterm(1);
          term = v_310;
          e_311 = v_310;
          IStrategoTerm mkterm63 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{m_574, termFactory.makeListCons(x_310, (IStrategoList) editor_2.constNil0)});
          if(mkterm63 != null)
          {
            term = termFactory.makeListCons(mkterm63, (IStrategoList) editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, e_311, l_574, term, n_574);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              z_310 = term.getSubterm(0);
              w_310 = term.getSubterm(1);
              g_311 = a_311;
              term = z_310;
              IStrategoTerm savedTerm598 = term;
              term = get$Object$Id_0_0.instance.invoke(context, term);
              if(term != null){;} else
              {
                term = savedTerm598;
IStrategoTerm i_311 = null;
                i_311 = term;
                term = errf_0_1.instance.invoke(context, i_311, editor_2.const142);
                if(term == null) break secondAttempt;
              }
              term = set$Att_0_3.instance.invoke(context, g_311, k_574, x_310, term);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{
                    term,
                    w_310
                  });
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Last attempt: every failed step here pops the context and returns null instead of falling
    // through.
    term = savedTerm597;
IStrategoTerm c_310 = null;
IStrategoTerm e_310 = null;
IStrategoTerm f_310 = null;
IStrategoTerm g_310 = null;
IStrategoTerm h_310 = null;
IStrategoTerm l_310 = null;
IStrategoTerm o_310 = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {context.popOnFailure(); return null;}
    f_310 = term.getSubterm(0);
    IStrategoTerm subterm801 = term.getSubterm(1);
    if(subterm801.getTermType() != IStrategoTerm.TUPLE || subterm801.getSubtermCount() != 2) {context.popOnFailure(); return null;}
    h_310 = subterm801.getSubterm(0);
    c_310 = subterm801.getSubterm(1);
    term = c_310;
    l_310 = c_310;
// Same [p] child list as before; a failed SSL_mkterm now fails the strategy.
IStrategoTerm mkterm64 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{m_574, termFactory.makeListCons(f_310, (IStrategoList) editor_2.constNil0)});
if(mkterm64 == null) { context.popOnFailure(); return null;}
    term = termFactory.makeListCons(mkterm64, (IStrategoList) editor_2.constNil0);
    term = new$Object_0_3.instance.invoke(context, l_310, l_574, term, n_574);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){;} else { context.popOnFailure(); return null;}
    g_310 = term.getSubterm(0);
    e_310 = term.getSubterm(1);
    o_310 = h_310;
    term = g_310;
    IStrategoTerm savedTerm599 = term;
    // Same errf_0_1 fallback as in the earlier attempts.
    term = get$Object$Id_0_0.instance.invoke(context, term);
    if(term != null){;} else
    {
      term = savedTerm599;
IStrategoTerm q_310 = null;
      q_310 = term;
      term = errf_0_1.instance.invoke(context, q_310, editor_2.const142);
      if(term != null){;} else { context.popOnFailure(); return null;}
    }
    term = set$Att_0_3.instance.invoke(context, o_310, k_574, f_310, term);
    if(term != null){;} else { context.popOnFailure(); return null;}
    // The first element is the set$Att_0_3 result and the second is e_310 from new$Object_0_3.
    term = termFactory.makeTuple(new IStrategoTerm[]{
        term,
        e_310
      });
    context.popOnSuccess();
    return term;

  }

}
