/*
 * Rewrites a _consSubType_3 term (g, _consName_1(i), h) into a _consType_3 term. The parent type
 * named i is looked up in r_574, and the result holds h followed by the parent's attributes, each
 * mapped through CreateOwnerAnnotationOrError. The new name is the parent's type$Super_0_0 result,
 * or else the parent's name. Parents that are themselves subtypes are skipped. An
 * _consAbstractSubType_3 input is rebuilt as a subtype, rewritten by a recursive call, and turned
 * back into _consAbstractType_3. Failures in the attribute steps go through report_failure_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm r_574)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_1_4 = null;
    IStrategoTerm tmp_2_4 = null;
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm g_326 = null;
    IStrategoTerm h_326 = null;
    IStrategoTerm i_326 = null;
    IStrategoTerm k_326 = null;
    IStrategoTerm l_326 = null;
    TermReference m_326 = new TermReference();
    IStrategoTerm n_326 = null;
    IStrategoTerm o_326 = null;
    IStrategoTerm q_326 = null;
    IStrategoTerm u_326 = null;
    IStrategoTerm b_327 = null;
    IStrategoTerm c_327 = null;
    tmp_1_0 = thiss;
    l1:
    {
      if (tmp_1_0.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)tmp_1_0).getConstructor())
      {
        g_326 = tmp_1_0.getSubterm(0);
        if (tmp_1_0.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_1_0.getSubterm(1)).getConstructor())
        {
          i_326 = tmp_1_0.getSubterm(1).getSubterm(0);
          h_326 = tmp_1_0.getSubterm(2);
          q_326 = thiss;
          tmp_1_4 = r_574;
          tmp_1_4 = get$Type_0_1.instance.invoke(context, tmp_1_4,i_326);
          // When the lookup fails, errf_0_1 is called on the name i_326 with const165. If that
          // succeeds, its result stands in for the parent type; otherwise the first block is
          // abandoned.
          if (tmp_1_4 == null)
          {
            IStrategoTerm t_326 = null;
            t_326 = i_326;
            tmp_1_4 = errf_0_1.instance.invoke(context, t_326,editor_2.const165);
            if (tmp_1_4 == null)
            {
              break l1;
            }
          }
          l_326 = tmp_1_4;
          // cons is null for a result that is not an application, so such a result passes the
          // check below.
          IStrategoConstructor cons = (tmp_1_4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_1_4).getConstructor() : null);
          // Only flatten when the parent type is not a subtype itself
          if(cons != editor_2._consSubType_3 && cons != editor_2._consAbstractSubType_3)
          {
            u_326 = q_326;
            l2:
            {
              l3:
              {
                // This step collects the attributes n_326, picks the new name k_326 and binds
                // m_326. Any failure breaks out to the report below.
                tmp_2_4 = type$Atts_0_0.instance.invoke(context, l_326);
                if (tmp_2_4 == null)
                {
                  break l3;
                }
                n_326 = tmp_2_4;
                // k_326 takes the type$Super_0_0 result when there is one. Otherwise it takes the
                // parent's own type$Name_0_0 result, so a parent without a super yields its own
                // name.
                tmp_2_4 = type$Super_0_0.instance.invoke(context, l_326);
                if (tmp_2_4 == null)
                {
                  tmp_2_4 = type$Name_0_0.instance.invoke(context, l_326);
                  if (tmp_2_4 == null)
                  {
                    break l3;
                  }
                }
                k_326 = tmp_2_4;
                tmp_2_4 = type$Name_0_0.instance.invoke(context, l_326);
                if (tmp_2_4 != null)
                {
                  // m_326 is fresh on every call, so here it is always bound to the parent name
                  // that CreateOwnerAnnotationOrError reads.
                  if(m_326.value == null) { m_326.value = tmp_2_4; }
                  else { if(m_326.value != tmp_2_4 && !m_326.value.match(tmp_2_4)) { break l3; } }
                }
                else
                {
                  break l3;
                }
                tmp_1_4 = n_326;
                {
                  CreateOwnerAnnotationOrError annotateOwner = new CreateOwnerAnnotationOrError();
                  annotateOwner.ownerRef=m_326;
                  // The map fails as a whole if CreateOwnerAnnotationOrError fails on any
                  // attribute.
                  tmp_1_4 = map_1_0.instance.invoke(context, tmp_1_4,annotateOwner);
                }
                if (tmp_1_4 != null)
                {
                  o_326 = tmp_1_4;
                  break l2;
                }
              }
              // Reports the failure with the original SubType term, kept in p_326 for
              // failureReport.
              tmp_1_4 = u_326;
              TermReference p_326 = new TermReference();
              p_326.value=tmp_1_4;
              // If the frame names or the report fail, the first block is abandoned. A successful
              // report reaches the code after l2 with o_326 still null.
              tmp_1_4 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmp_1_4, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (tmp_1_4 == null)
              {
                break l1;
              }
              {
                lifted961 failureReport = new lifted961();
                failureReport.p_326=p_326;
                tmp_1_4 = report_failure_1_0.instance.invoke(context, tmp_1_4,failureReport);
              }
              if (tmp_1_4 == null)
              {
                break l1;
              }
            }
            tmp_1_4 = u_326;
            c_327 = u_326;
            // o_326 is set only when the attribute map succeeded. After a reported failure it is
            // null, the rewrite is skipped, and control moves on to the abstract case.
            if (o_326 != null)
            {
              // conc_0_0 on the pair concatenates the subtype's own list with the annotated parent
              // attributes, own entries first. For example, [a] and [b', c'] give [a, b', c'].
              tmp_1_4 = termFactory.makeTuple(h_326, o_326);
              tmp_1_4 = conc_0_0.instance.invoke(context, tmp_1_4);
              if (tmp_1_4 != null)
              {
                b_327 = tmp_1_4;
                tmp_1_4 = c_327;
                if (k_326 != null)
                {
                  // The result keeps the first subterm g_326 and replaces the name with k_326
                  // wrapped in _consName_1.
                  tmp_1_4 = termFactory.makeAppl(editor_2._consType_3,g_326, termFactory.makeAppl(editor_2._consName_1, k_326), b_327);
                  context.popOnSuccess();
                  return tmp_1_4;
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever the first block did not return, including every input that is not a
    // _consSubType_3 term.
    tmp_1_4 = thiss;
    IStrategoTerm v_325 = null;
    IStrategoTerm x_325 = null;
    IStrategoTerm y_325 = null;
    IStrategoTerm z_325 = null;
    IStrategoTerm a_326 = null;
    IStrategoTerm b_326 = null;
    tmp_1_4 = thiss;
    // An abstract subtype is flattened as a subtype and then marked abstract again
    l4:
    {
      {
        {
          if (tmp_1_4.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractSubType_3 == ((IStrategoAppl)tmp_1_4).getConstructor())
          {
            v_325 = tmp_1_4.getSubterm(0);
            x_325 = tmp_1_4.getSubterm(1);
            y_325 = tmp_1_4.getSubterm(2);
            tmp_1_4 = termFactory.makeAppl(editor_2._consSubType_3,v_325, x_325, y_325);
            // The recursion uses the same r_574. The rebuilt term is a _consSubType_3 term, so it
            // cannot enter this abstract branch again.
            tmp_1_4 = invoke(context, tmp_1_4,r_574);
            if (tmp_1_4 != null && tmp_1_4.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)tmp_1_4).getConstructor())
            {
              z_325 = tmp_1_4.getSubterm(0);
              a_326 = tmp_1_4.getSubterm(1);
              b_326 = tmp_1_4.getSubterm(2);
              tmp_1_4 = termFactory.makeAppl(editor_2._consAbstractType_3,z_325, a_326, b_326);
              context.popOnSuccess();
              return tmp_1_4;
            }
          }
        }
      }
    }
    // Fails when neither block produced a result, for example for a _consType_3 input.
    context.popOnFailure();
    return null;
  }
}
