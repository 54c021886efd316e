/*
 * Takes a pair of paths and returns the pair of index subterms left after their shared leading
 * steps are used up. APath wrappers are stripped, and equal first steps of two nested Step chains
 * are dropped by recursion. The walk ends when both sides are Step(AbbrFwdStep(ListTest),
 * AbbrIndexStep(_)), which yields (i, j). Alternatives are tried in order inside block l1, and
 * each one restores the saved input before the next is tried. A null result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();



  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();

    // This trace entry must be popped on every exit: popOnSuccess after l1, and popOnFailure
    // before each return null. A recursive call that fails pops its own entry, so the stack stays
    // balanced when a branch falls through.
    context.push("lastIndexDifference_0_0");

    IStrategoTerm t = term;
    IStrategoTerm p = null;
    IStrategoTerm q = null;
    // An alternative that succeeds leaves with break l1. One that does not match, or whose
    // recursive call returns null, falls through to the next.
    l1:{
      // (APath(p), APath(q)): recurse on the inner paths
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm s1 = term.getSubterm(0);
        // Both elements must be APath for this rule. A mixed pair such as (APath(P), Step(f, x))
        // goes on to the next rule.
        if(s1.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)s1).getConstructor())
        {
          p = s1.getSubterm(0);
          IStrategoTerm s2 = term.getSubterm(1);
          if(s2.getTermType() == IStrategoTerm.APPL
              && editor_2._consAPath_1 == ((IStrategoAppl)s2).getConstructor())
          {
            q = s2.getSubterm(0);
            // Example: (APath(P), APath(Q)) recurses on (P, Q).
            term = termFactory.makeTuple(new IStrategoTerm[]{p, q});
            term = invoke(context, term);
            if (term != null)
              break l1;
          }
        }
      }
      // Restores the input, because the branch above may have left term as a built tuple or a null
      // recursive result.
      term = t;
      IStrategoTerm open = term;
      IStrategoTerm fwd = null;
      IStrategoTerm fwd1 = null;
      IStrategoTerm ss1 = null;
      IStrategoTerm fwd2 = null;
      IStrategoTerm ss2 = null;
      // (Step(f, Step(f1, s1)), Step(f, Step(f2, s2))): drop the shared leading step and recurse
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm s1 = term.getSubterm(0);
        if(s1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)s1).getConstructor())
        {
          fwd = s1.getSubterm(0);
          IStrategoTerm inner1 = s1.getSubterm(1);
          if(inner1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)inner1).getConstructor())
          {
            fwd1 = inner1.getSubterm(0);
            ss1 = inner1.getSubterm(1);
            IStrategoTerm s2 = term.getSubterm(1);
            // The second path's first step must equal fwd, either as the same object or by a
            // structural match. Different leading steps leave this rule unmatched.
            if(s2.getTermType() == IStrategoTerm.APPL
                && editor_2._consStep_2 == ((IStrategoAppl)s2).getConstructor()
                && (s2.getSubterm(0) == fwd || fwd.match(s2.getSubterm(0))))
            {
              IStrategoTerm inner2 = s2.getSubterm(1);
              if(inner2.getTermType() == IStrategoTerm.APPL
                  && editor_2._consStep_2 == ((IStrategoAppl)inner2).getConstructor())
              {
                fwd2 = inner2.getSubterm(0);
                ss2 = inner2.getSubterm(1);
                // Worked case: (Step(f, Step(AbbrFwdStep(ListTest), AbbrIndexStep(2))), Step(f,
                // Step(AbbrFwdStep(ListTest), AbbrIndexStep(5)))) drops f and recurses on the two
                // inner Steps. In that call the index rule matches and gives (2, 5). Both sides
                // need at least two nested Steps, so a single Step is left to the index rule.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{fwd1, ss1}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{fwd2, ss2})});
                term = invoke(context, term);
                if (term != null)
                  break l1;
              }
            }
          }
        }
      }
      // Back to the original input before trying the closing index rule.
      term = open;
      IStrategoTerm open_0 = term;
      IStrategoTerm i = null;
      IStrategoTerm j = null;
      // (Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(j))) -> (i, j)
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm s1 = term.getSubterm(0);
        if(s1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)s1).getConstructor())
        {
          IStrategoTerm fwdStep1 = s1.getSubterm(0);
          if(fwdStep1.getTermType() == IStrategoTerm.APPL
              && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep1).getConstructor())
          {
            IStrategoTerm listTest1 = fwdStep1.getSubterm(0);
            if(listTest1.getTermType() == IStrategoTerm.APPL
                && editor_2._consListTest_0 == ((IStrategoAppl)listTest1).getConstructor())
            {
              IStrategoTerm indexStep1 = s1.getSubterm(1);
              if(indexStep1.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)indexStep1).getConstructor())
              {
                i = indexStep1.getSubterm(0);
                IStrategoTerm s2 = term.getSubterm(1);
                if(s2.getTermType() == IStrategoTerm.APPL
                    && editor_2._consStep_2 == ((IStrategoAppl)s2).getConstructor())
                {
                  IStrategoTerm fwdStep2 = s2.getSubterm(0);
                  if(fwdStep2.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep2).getConstructor())
                  {
                    IStrategoTerm listTest2 = fwdStep2.getSubterm(0);
                    if(listTest2.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0
                        == ((IStrategoAppl)listTest2).getConstructor())
                    {
                      IStrategoTerm indexStep2 = s2.getSubterm(1);
                      if(indexStep2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1
                          == ((IStrategoAppl)indexStep2).getConstructor())
                      {
                        j = indexStep2.getSubterm(0);
                        // The result is the raw pair of index subterms. No arithmetic is done on
                        // them here.
                        term = termFactory.makeTuple(new IStrategoTerm[]{i, j});
                        break l1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // The rules below try the APath, shared-step and index patterns again in the same order,
      // each on the restored input.
      term = open_0;
      IStrategoTerm open_1 = term;
      IStrategoTerm p_0 = null;
      IStrategoTerm q_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm s1 = term.getSubterm(0);
        if(s1.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)s1).getConstructor())
        {
          p_0 = s1.getSubterm(0);
          IStrategoTerm s2 = term.getSubterm(1);
          if(s2.getTermType() == IStrategoTerm.APPL
              && editor_2._consAPath_1 == ((IStrategoAppl)s2).getConstructor())
          {
            q_0 = s2.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{p_0, q_0});
            // As in the first rule, a null from the recursive call moves on to the next rule and
            // does not end the strategy.
            term = invoke(context, term);
            if (term != null)
              break l1;
          }
        }
      }
      term = open_1;
      IStrategoTerm open_2 = term;
      IStrategoTerm fwd_0 = null;
      IStrategoTerm fwd1_0 = null;
      IStrategoTerm ss1_0 = null;
      IStrategoTerm fwd2_0 = null;
      IStrategoTerm ss2_0 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm s1 = term.getSubterm(0);
        if(s1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)s1).getConstructor())
        {
          fwd_0 = s1.getSubterm(0);
          IStrategoTerm inner1 = s1.getSubterm(1);
          if(inner1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)inner1).getConstructor())
          {
            fwd1_0 = inner1.getSubterm(0);
            ss1_0 = inner1.getSubterm(1);
            IStrategoTerm s2 = term.getSubterm(1);
            if(s2.getTermType() == IStrategoTerm.APPL
                && editor_2._consStep_2 == ((IStrategoAppl)s2).getConstructor()
                && (s2.getSubterm(0) == fwd_0 || fwd_0.match(s2.getSubterm(0))))
            {
              IStrategoTerm inner2 = s2.getSubterm(1);
              if(inner2.getTermType() == IStrategoTerm.APPL
                  && editor_2._consStep_2 == ((IStrategoAppl)inner2).getConstructor())
              {
                fwd2_0 = inner2.getSubterm(0);
                ss2_0 = inner2.getSubterm(1);
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{fwd1_0, ss1_0}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{fwd2_0, ss2_0})});
                term = invoke(context, term);
                if (term != null)
                  break l1;
              }
            }
          }
        }
      }
      // Last alternative, written as guard clauses: any mismatch pops the trace entry and returns
      // null, which the caller sees as failure.
      term = open_2;
      IStrategoTerm i_0 = null;
      IStrategoTerm j_0 = null;
      // A term that is not a tuple, or a tuple with other than two elements, fails here. For
      // example, a bare Step with no tuple around it returns null.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm s1 = term.getSubterm(0);
      if(s1.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)s1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm fwdStep1 = s1.getSubterm(0);
      if(fwdStep1.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)fwdStep1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm listTest1 = fwdStep1.getSubterm(0);
      if(listTest1.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl)listTest1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm indexStep1 = s1.getSubterm(1);
      if(indexStep1.getTermType() != IStrategoTerm.APPL
          || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)indexStep1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      i_0 = indexStep1.getSubterm(0);
      IStrategoTerm s2 = term.getSubterm(1);
      IStrategoTerm fwdStep2;
      IStrategoTerm listTest2;
      IStrategoTerm indexStep2;
      // Each assignment inside this condition runs only after the earlier tests have passed,
      // because || stops at the first true test. This way getSubterm is never called on a term of
      // the wrong shape.
      if(s2.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)s2).getConstructor()
          || (fwdStep2 = s2.getSubterm(0)).getTermType() != IStrategoTerm.APPL
          || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)fwdStep2).getConstructor()
          || (listTest2 = fwdStep2.getSubterm(0)).getTermType() != IStrategoTerm.APPL
          || editor_2._consListTest_0 != ((IStrategoAppl)listTest2).getConstructor()
          || (indexStep2 = s2.getSubterm(1)).getTermType() != IStrategoTerm.APPL
          || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)indexStep2).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      j_0 = indexStep2.getSubterm(0);
      // Gives the same (i, j) pair as the earlier index rule.
      term = termFactory.makeTuple(new IStrategoTerm[]{i_0, j_0});
    } 

    // Reached after a break out of l1, or after the last rule matched at the end of the block.
    context.popOnSuccess();

    return term;

  }


}
