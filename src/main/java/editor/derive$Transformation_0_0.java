/*
 * Derives the final transformation list for a pair (left, right). It counts right's nodes with
 * nr$Nodes and registers the count through dr_set_rule, takes the starting bound from
 * get$Weight$Bound on the pair, and runs derive$Transformation_0_2 on the pair from the start path
 * constAPath0. The result then passes through chop$All$A$Paths, advance$Transformations with left,
 * and a topdown traversal that applies lifted1332 at every subterm. If any step fails, a second
 * identical attempt runs before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm original = term;
    IStrategoTerm right = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm left = null;
    IStrategoTerm pair = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm ruleSubject = null;
    IStrategoTerm ruleSubjectCopy = null;
    IStrategoTerm ruleTarget = null;
    IStrategoTerm startPath = null;
    IStrategoTerm source = null;
    IStrategoTerm sourceSaved = null;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      pair = term;
      // Only the right side is counted. The left side is used again only at
      // advance$Transformations.
      term = nr$Nodes_0_0.instance.invoke(context, right);
      if (term != null)
      {
        nodeCount = term;
        ruleSubject = term;
        ruleName = editor_2.const325;
        ruleSubjectCopy = ruleSubject;
        ruleKey = editor_2.constCons24;
        ruleTarget = ruleSubjectCopy;
        // dr_set_rule gets the node count as current term, const325 and constCons24 as its first
        // two arguments, and the pair (const326, count) as the third. Its failure aborts before
        // any derivation starts.
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const326, nodeCount});
        term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, term);
        if (term != null)
        {
          source = pair;
          startPath = editor_2.constAPath0;
          term = source;
          sourceSaved = source;
          // The bound is computed from the whole pair, not one side, and is passed as the bound
          // argument of derive$Transformation_0_2.
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = derive$Transformation_0_2.instance.invoke(context, sourceSaved, startPath, term);
            if (term != null)
            {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // advance$Transformations receives the chopped list as term and the left side as
                // argument.
                term = advance$Transformations_0_1.instance.invoke(context, term, left);
                if (term != null)
                {
                  // topdown fails if lifted1332 fails on any subterm, which fails this attempt.
                  term = topdown_1_0.instance.invoke(context, term, lifted1332.instance);
                  if (term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Second attempt from the original input, with early exits that pop the frame.
    term = original;
    IStrategoTerm right2 = null;
    IStrategoTerm nodeCount2 = null;
    IStrategoTerm left2 = null;
    IStrategoTerm pair2 = null;
    IStrategoTerm ruleName2 = null;
    IStrategoTerm ruleKey2 = null;
    IStrategoTerm ruleSubject2 = null;
    IStrategoTerm ruleSubjectCopy2 = null;
    IStrategoTerm ruleTarget2 = null;
    IStrategoTerm startPath2 = null;
    IStrategoTerm source2 = null;
    IStrategoTerm sourceSaved2 = null;
    if ((term.getTermType() != IStrategoTerm.TUPLE) || (term.getSubtermCount() != 2))
    {
      context.popOnFailure();
      return null;
    }
    left2 = term.getSubterm(0);
    right2 = term.getSubterm(1);
    pair2 = term;
    term = nr$Nodes_0_0.instance.invoke(context, right2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    nodeCount2 = term;
    ruleSubject2 = term;
    ruleName2 = editor_2.const325;
    ruleSubjectCopy2 = ruleSubject2;
    ruleKey2 = editor_2.constCons24;
    ruleTarget2 = ruleSubjectCopy2;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const326, nodeCount2});
    term = dr_set_rule_0_3.instance.invoke(context, ruleTarget2, ruleName2, ruleKey2, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    source2 = pair2;
    startPath2 = editor_2.constAPath0;
    term = source2;
    sourceSaved2 = source2;
    term = get$Weight$Bound_0_0.instance.invoke(context, term);
    // The chained assignments run the same four steps as the first attempt and stop at the first
    // null.
    if ((term == null) || ((term = derive$Transformation_0_2.instance.invoke(context, sourceSaved2, startPath2, term)) == null)
        || ((term = chop$All$A$Paths_0_0.instance.invoke(context, term)) == null)
        || ((term = advance$Transformations_0_1.instance.invoke(context, term, left2)) == null)
        || ((term = topdown_1_0.instance.invoke(context, term, lifted1332.instance)) == null))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
