/*
 * Computes the list of transformations that turns one list into another by walking both lists head
 * by head. Cases tries five cases in order on the saved input: both lists empty, equal heads, only
 * left elements remaining, only right elements remaining, and differing heads. The first success
 * gives the result. Each step into a list advances the path through combine$Index$Step. Each
 * removal or addition must pass bound$On$Weight before recursing with a bound reduced by
 * subtract$Transformation$From$Bound. If all five fail, they run a second time.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * List-diff entry point. It wraps path and bound in references shared with Cases, which holds the
 * cases, and pushes one trace frame per recursion level.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy
{ 
  /**
   * Recursive calls go through this shared instance, so each level enters invoke again and builds
   * its own Cases object.
   */
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * Takes the pair of lists, the path of the current list position and the remaining bound.
   * Returns the list produced by Cases or null, and pops the frame it pushed either way.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm boundRef) 
  {
    // Wrapped in references because Cases reads them through fields. Cases never assigns to them,
    // so every case at one level works from the same path and bound.
    final TermReference path = new TermReference(pathRef);
    final TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformationListRecursive_0_2");
    // A new Cases per call keeps this level's path and bound separate from the levels it recurses
    // into, since each recursive call wraps its own values.
    Cases fragment = new Cases();
    fragment.path = path;
    fragment.bound = bound;
    // A null from Cases means every case failed in both runs. The frame is then popped with
    // popOnFailure before returning.
    term = fragment.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Each case restores the saved input before matching, so a case that fails partway does not
   * change what the next case sees. Null is returned only after every case has failed twice.
   */
  static final class Cases extends Strategy
  { 
    /**
     * Base path of the current list position. Every case derives new paths from it without
     * replacing it.
     */
    TermReference path;
    /**
     * Bound for this level. The removal and addition cases test against it and hand a reduced
     * value to the recursion, while the equal-heads case passes it down unchanged.
     */
    TermReference bound;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    {
      final ITermFactory termFactory = context.getFactory();
      // ([], []) -> []
      IStrategoTerm saved1 = term;
      // Only a pair whose two sides are both empty lists matches. A non-tuple, or lists with
      // elements, falls through.
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)left).isEmpty()))
        {
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)right).isEmpty()))
          {
            term = editor_2.constNil0;
            return term;
          }
        }
      }
      // equal heads: continue with the tails at the next index
      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm sameHead = null;
      IStrategoTerm sameLeftTail = null;
      IStrategoTerm sameRightTail = null;
      IStrategoTerm sameNextPath = null;
      IStrategoTerm sameCurrentPath = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
        {
          sameHead = ((IStrategoList)left).head();
          sameLeftTail = ((IStrategoList)left).tail();
          // Heads count as the same when they are the same object or when match holds, so
          // structurally equal heads built separately still take this case.
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty())
              && ((((IStrategoList)right).head() == sameHead)||(sameHead.match(((IStrategoList)right).head()))))
          {
            sameRightTail = ((IStrategoList)right).tail();
            // path.value is null only if the caller passed a null path. In that case this case and
            // every later case that needs a path fails.
            if (path.value != null)
            {
              sameCurrentPath = path.value;
              // The next index path is the current path extended with constAbbrIndexStep0, then
              // passed through combine$Index$Step. For ([a, b], [a, c]) at path P, the tails ([b],
              // [c]) are handled at that derived path.
              term = extend$A$Path_0_1.instance.invoke(context, sameCurrentPath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                // combine$Index$Step receives the extended path as its term. A failure here fails
                // the case even though the heads matched.
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  sameNextPath = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{sameLeftTail, sameRightTail});
                  // The shared head produces no transformation and the bound passes down
                  // unchanged. If the recursion fails, this case fails and the later cases are
                  // tried on the same input.
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, sameNextPath, bound.value);
                  if (term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // right list exhausted: remove the left head
      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm removalLeftTail = null;
      IStrategoTerm removedHead = null;
      IStrategoTerm removal = null;
      IStrategoTerm removalBound = null;
      IStrategoTerm removalMatched = null;
      IStrategoTerm removalCurrentPath = null;
      IStrategoTerm removalRest = null;
      IStrategoTerm removalSaved = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
        {
          removedHead = ((IStrategoList)left).head();
          removalLeftTail = ((IStrategoList)left).tail();
          IStrategoTerm right = term.getSubterm(1);
          // This case needs a non-empty left list and an empty right list. ([x], [y]) never
          // reaches it because the right list has elements.
          if ((right.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)right).isEmpty()))
          {
            // removalMatched only keeps the input so term can be restored after the recursion. The
            // result is built from the removal and the recursion's list.
            removalMatched = term;
            if (path.value != null)
            {
              removalCurrentPath = path.value;
              // The removal's path is derived from the current path exactly as the equal-heads
              // case derives the next index path.
              term = extend$A$Path_0_1.instance.invoke(context, removalCurrentPath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // The transformation holds that path, _consRemoval_1 of the removed head and
                  // constNil0, and is then passed through set$Weight$To$Anno. The value returned
                  // there is what gets tested, subtracted and placed in the result.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removedHead}), editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    removal = term;
                    // bound$On$Weight is a pure test here. Its result is overwritten on the next
                    // line, but its failure drops the case before any recursion.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null)
                    {
                      // The reduced bound is computed from the weighted removal and the current
                      // bound. Only the recursion receives it, so the rest of the list is checked
                      // against what remains.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                      if (term != null)
                      {
                        // removalBound is used only for the recursion, and this level's bound
                        // reference keeps its value.
                        removalBound = term;
                        removalSaved = removalMatched;
                        term = termFactory.makeTuple(new IStrategoTerm[]{removalLeftTail, editor_2.constNil0});
                        // The recursion keeps the unchanged path.value rather than the index path,
                        // so all removals in a run build their paths from the same base. For ([x,
                        // y], []) at P, Removal(x) and Removal(y) both get the path derived from P
                        // by one index step.
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path.value, removalBound);
                        if (term != null)
                        {
                          removalRest = term;
                          term = removalSaved;
                          // checkListTail gives null when the recursive result is not a list,
                          // which fails this case and moves on to the later cases.
                          IStrategoList list0 = Term.checkListTail(removalRest);
                          if (list0 != null)
                          {
                            // With the right list empty, the recursion can only succeed through
                            // the both-empty or removal case. The result is therefore one removal
                            // per left element, in order.
                            term = termFactory.makeListCons(removal, list0);
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // left list exhausted: add the right head
      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm additionRightTail = null;
      IStrategoTerm additionIndexPath = null;
      IStrategoTerm addedHead = null;
      IStrategoTerm addition = null;
      IStrategoTerm additionBound = null;
      IStrategoTerm additionMatched = null;
      IStrategoTerm additionCurrentPath = null;
      IStrategoTerm additionRest = null;
      IStrategoTerm additionSaved = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)left).isEmpty()))
        {
          IStrategoTerm right = term.getSubterm(1);
          // Mirrors the removal case: an empty left list against a non-empty right list.
          if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty()))
          {
            // The left list is empty here, so the recursion can only succeed through the
            // both-empty or addition case, and every remaining right element becomes an addition.
            addedHead = ((IStrategoList)right).head();
            additionRightTail = ((IStrategoList)right).tail();
            additionMatched = term;
            if (path.value != null)
            {
              additionCurrentPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, additionCurrentPath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // additionIndexPath keeps the advanced index path for the recursion. The
                  // addition itself is placed at that path with its last step removed by
                  // remove$Last$Step.
                  additionIndexPath = term;
                  // If remove$Last$Step fails, the addition case fails with nothing built.
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{addedHead}), editor_2.constNil0});
                    // Weight and bound are handled as for removals: set$Weight$To$Anno, then a
                    // bound$On$Weight test whose result is dropped, then the reduced bound from
                    // subtract$Transformation$From$Bound.
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      addition = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if (term != null)
                      {
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                        if (term != null)
                        {
                          additionBound = term;
                          additionSaved = additionMatched;
                          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, additionRightTail});
                          // Unlike removals, additions recurse with the advanced index path. For
                          // ([], [u, v]) at P, the addition of v is built from the index path
                          // derived for u, not from P.
                          term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, additionIndexPath, additionBound);
                          if (term != null)
                          {
                            additionRest = term;
                            term = additionSaved;
                            // A non-list recursive result fails the case. The differing-heads case
                            // then fails too, because the left list is empty.
                            IStrategoList list1 = Term.checkListTail(additionRest);
                            if (list1 != null)
                            {
                              // The result is the addition of the head followed by the additions
                              // for the rest of the right list.
                              term = termFactory.makeListCons(addition, list1);
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // differing heads: try the alternatives and keep the simplest
      term = saved4;
      IStrategoTerm saved5 = term;
      // All these references start empty and are shared by reference with the option strategies,
      // so any value those strategies bind is visible here after they return.
      TermReference consumePath = new TermReference();
      TermReference firstOptionA = new TermReference();
      TermReference firstOptionB = new TermReference();
      TermReference firstOption = new TermReference();
      TermReference secondOptionA = new TermReference();
      TermReference secondOptionB = new TermReference();
      TermReference secondOptionC = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference thirdOptionA = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference thirdOptionB = new TermReference();
      TermReference thirdOptionC = new TermReference();
      IStrategoTerm pairMatched = null;
      IStrategoTerm pairCurrentPath = null;
      IStrategoTerm indexPathValue = null;
      l1: {
        if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
        {
          IStrategoTerm left = term.getSubterm(0);
          if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
          {
            // The references are fresh, so these checks bind the heads and tails. A conflicting
            // earlier binding would leave the block through break l1.
            if (leftHead.value == null)
              leftHead.value = ((IStrategoList)left).head();
            else if ((leftHead.value != ((IStrategoList)left).head())&&(!leftHead.value.match(((IStrategoList)left).head())))
              break l1;
            if (leftTail.value == null)
              leftTail.value = ((IStrategoList)left).tail();
            else if ((leftTail.value != ((IStrategoList)left).tail())&&(!leftTail.value.match(((IStrategoList)left).tail())))
              break l1;
            IStrategoTerm right = term.getSubterm(1);
            // Both lists must be non-empty. Pairs with an empty side were handled by the removal
            // and addition cases and fail here.
            if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty()))
            {
              if (rightHead.value == null)
                rightHead.value = ((IStrategoList)right).head();
              else if ((rightHead.value != ((IStrategoList)right).head())&&(!rightHead.value.match(((IStrategoList)right).head())))
                break l1;
              if (rightTail.value == null)
                rightTail.value = ((IStrategoList)right).tail();
              else if ((rightTail.value != ((IStrategoList)right).tail())&&(!rightTail.value.match(((IStrategoList)right).tail())))
                break l1;
              // pairMatched saves the input so term can be restored after the eq test and before
              // the path steps.
              pairMatched = term;
              IStrategoTerm beforeEq = term;
              // Both heads are bound here. eq succeeding means the heads are equal, a pair left to
              // the equal-heads case, so success leaves the block.
              if ((leftHead.value != null) && (rightHead.value != null))
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                  break l1;
              }
              term = beforeEq;
              term = pairMatched;
              // The index path is built as in the earlier cases, and the consume path extends that
              // index path with constAbbrConsumeStep0.
              if (path.value != null)
              {
                pairCurrentPath = path.value;
                term = extend$A$Path_0_1.instance.invoke(context, pairCurrentPath, editor_2.constAbbrIndexStep0);
                if (term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // indexPath is fresh, so this binds it. lifted1356, lifted1357 and lifted1358
                    // all receive this same reference.
                    if (indexPath.value == null)
                      indexPath.value = term;
                    else if ((indexPath.value != term)&&(!indexPath.value.match(term)))
                      break l1;
                    if (indexPath.value != null)
                    {
                      indexPathValue = indexPath.value;
                      term = extend$A$Path_0_1.instance.invoke(context, indexPathValue, editor_2.constAbbrConsumeStep0);
                      if (term != null)
                      {
                        if (consumePath.value == null)
                          consumePath.value = term;
                        else if ((consumePath.value != term)&&(!consumePath.value.match(term)))
                          break l1;
                        // The candidate list starts as constNil0. try leaves the list unchanged
                        // when an option strategy fails, so one failing option never fails the
                        // whole case.
                        term = editor_2.constNil0;
                        // lifted1356 receives both heads and tails, the index and consume paths,
                        // the bound and three option references as fields. firstOption is read
                        // afterwards for the weight test.
                        final lifted1356 changeHead = new lifted1356();
                        changeHead.t_476 = leftHead;
                        changeHead.w_476 = rightHead;
                        changeHead.k_476 = consumePath;
                        changeHead.n_580 = bound;
                        changeHead.v_476 = leftTail;
                        changeHead.x_476 = rightTail;
                        changeHead.s_476 = indexPath;
                        changeHead.l_476 = firstOptionA;
                        changeHead.o_476 = firstOption;
                        changeHead.m_476 = firstOptionB;
                        term = try_1_0.instance.invoke(context, term, changeHead);
                        if (term != null)
                        {
                          // candidates and single both hold the list returned by the first option,
                          // and each branch below uses one of them.
                          IStrategoTerm candidates = term;
                          IStrategoTerm single = null;
                          single = term;
                          // The condition assigns the weight of firstOption.value to term as it
                          // goes, so the else branch restores the candidate list first. A
                          // one-element list whose firstOption weighs exactly 1.0 skips lifted1357
                          // and lifted1358. Two candidates, an unbound firstOption or a weight
                          // such as 2.0 runs both.
                          IStrategoTerm tail;
                          // a single candidate of weight 1.0 cannot be improved upon
                          if ((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty())
                              && ((tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST)
                              && (((IStrategoList)tail).isEmpty()) && (firstOption.value != null)
                              && ((term = weight_0_0.instance.invoke(context, firstOption.value)) != null)
                              && (term.getTermType() == IStrategoTerm.REAL)
                              && (1.0 == ((IStrategoReal)term).realValue()))
                          {
                            // single is the unchanged one-element list returned by the first try.
                            term = single;
                          }
                          else
                          {
                            // Not the single-candidate case, so the other two options add to the
                            // list from the first option.
                            term = candidates;
                            final lifted1357 addHead = new lifted1357();
                            addHead.w_476 = rightHead;
                            addHead.n_580 = bound;
                            addHead.t_476 = leftHead;
                            addHead.v_476 = leftTail;
                            addHead.x_476 = rightTail;
                            addHead.s_476 = indexPath;
                            addHead.p_476 = secondOptionA;
                            addHead.q_476 = secondOptionB;
                            addHead.r_476 = secondOptionC;
                            // lifted1357 and then lifted1358 extend the same candidate list. Only
                            // lifted1358 also gets the path reference (m_580), and neither gets
                            // the consume path.
                            term = try_1_0.instance.invoke(context, term, addHead);
                            if (term == null)
                              break l1;
                            final lifted1358 removeHead = new lifted1358();
                            removeHead.s_476 = indexPath;
                            removeHead.t_476 = leftHead;
                            removeHead.n_580 = bound;
                            removeHead.v_476 = leftTail;
                            removeHead.w_476 = rightHead;
                            removeHead.x_476 = rightTail;
                            removeHead.m_580 = path;
                            removeHead.u_476 = thirdOptionA;
                            removeHead.y_476 = thirdOptionB;
                            removeHead.z_476 = thirdOptionC;
                            term = try_1_0.instance.invoke(context, term, removeHead);
                            if (term == null)
                              break l1;
                          }
                          // An empty candidate list, as when no option added anything, fails this
                          // case instead of reaching get$Simplest.
                          if ((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
                          {
                            // get$Simplest picks one candidate from the list as this level's
                            // result. If it fails, the case fails and the second run begins.
                            term = get$Simplest_0_0.instance.invoke(context, term);
                            if (term != null)
                              return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // All five cases have failed once. The same cases now run again on the same input with fresh
      // locals, and the first success is returned.
      term = saved5;
      IStrategoTerm saved6 = term;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        // Second run of the both-empty case, reached only if all five cases of the first run
        // failed.
        if ((left.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)left).isEmpty()))
        {
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)right).isEmpty()))
          {
            term = editor_2.constNil0;
            return term;
          }
        }
      }
      // Second run of the equal-heads case: the same identity-or-match test on the heads and the
      // same index path, recursing on the tails with the bound unchanged.
      term = saved6;
      IStrategoTerm saved7 = term;
      IStrategoTerm sameHead2 = null;
      IStrategoTerm sameLeftTail2 = null;
      IStrategoTerm sameRightTail2 = null;
      IStrategoTerm sameNextPath2 = null;
      IStrategoTerm sameCurrentPath2 = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
        {
          sameHead2 = ((IStrategoList)left).head();
          sameLeftTail2 = ((IStrategoList)left).tail();
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty())
              && ((((IStrategoList)right).head() == sameHead2)||(sameHead2.match(((IStrategoList)right).head()))))
          {
            sameRightTail2 = ((IStrategoList)right).tail();
            if (path.value != null)
            {
              sameCurrentPath2 = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, sameCurrentPath2, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  sameNextPath2 = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{sameLeftTail2, sameRightTail2});
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, sameNextPath2, bound.value);
                  if (term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Second run of the removal case. As before, the recursion keeps the unchanged path.value
      // and receives the bound reduced by this removal.
      term = saved7;
      IStrategoTerm saved8 = term;
      IStrategoTerm removalLeftTail2 = null;
      IStrategoTerm removedHead2 = null;
      IStrategoTerm removal2 = null;
      IStrategoTerm removalBound2 = null;
      IStrategoTerm removalMatched2 = null;
      IStrategoTerm removalCurrentPath2 = null;
      IStrategoTerm removalRest2 = null;
      IStrategoTerm removalSaved2 = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
        {
          removedHead2 = ((IStrategoList)left).head();
          removalLeftTail2 = ((IStrategoList)left).tail();
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)right).isEmpty()))
          {
            removalMatched2 = term;
            if (path.value != null)
            {
              removalCurrentPath2 = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, removalCurrentPath2, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removedHead2}), editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    removal2 = term;
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null)
                    {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal2, bound.value);
                      if (term != null)
                      {
                        removalBound2 = term;
                        removalSaved2 = removalMatched2;
                        term = termFactory.makeTuple(new IStrategoTerm[]{removalLeftTail2, editor_2.constNil0});
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path.value, removalBound2);
                        if (term != null)
                        {
                          removalRest2 = term;
                          term = removalSaved2;
                          IStrategoList list2 = Term.checkListTail(removalRest2);
                          if (list2 != null)
                          {
                            term = termFactory.makeListCons(removal2, list2);
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Second run of the addition case. The addition sits at the index path minus its last step,
      // and the recursion continues from the full index path.
      term = saved8;
      IStrategoTerm saved9 = term;
      IStrategoTerm additionRightTail2 = null;
      IStrategoTerm additionIndexPath2 = null;
      IStrategoTerm addedHead2 = null;
      IStrategoTerm addition2 = null;
      IStrategoTerm additionBound2 = null;
      IStrategoTerm additionMatched2 = null;
      IStrategoTerm additionCurrentPath2 = null;
      IStrategoTerm additionRest2 = null;
      IStrategoTerm additionSaved2 = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)left).isEmpty()))
        {
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty()))
          {
            addedHead2 = ((IStrategoList)right).head();
            additionRightTail2 = ((IStrategoList)right).tail();
            additionMatched2 = term;
            if (path.value != null)
            {
              additionCurrentPath2 = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, additionCurrentPath2, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  additionIndexPath2 = term;
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{addedHead2}), editor_2.constNil0});
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      addition2 = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if (term != null)
                      {
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition2, bound.value);
                        if (term != null)
                        {
                          additionBound2 = term;
                          additionSaved2 = additionMatched2;
                          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, additionRightTail2});
                          term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, additionIndexPath2, additionBound2);
                          if (term != null)
                          {
                            additionRest2 = term;
                            term = additionSaved2;
                            IStrategoList list3 = Term.checkListTail(additionRest2);
                            if (list3 != null)
                            {
                              term = termFactory.makeListCons(addition2, list3);
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Second run of the differing-heads case, with its own fresh references, so nothing bound in
      // the first run carries over.
      term = saved9;
      TermReference consumePath2 = new TermReference();
      TermReference firstOptionA2 = new TermReference();
      TermReference firstOptionB2 = new TermReference();
      TermReference firstOption2 = new TermReference();
      TermReference secondOptionA2 = new TermReference();
      TermReference secondOptionB2 = new TermReference();
      TermReference secondOptionC2 = new TermReference();
      TermReference indexPath2 = new TermReference();
      TermReference leftHead2 = new TermReference();
      TermReference thirdOptionA2 = new TermReference();
      TermReference leftTail2 = new TermReference();
      TermReference rightHead2 = new TermReference();
      TermReference rightTail2 = new TermReference();
      TermReference thirdOptionB2 = new TermReference();
      TermReference thirdOptionC2 = new TermReference();
      IStrategoTerm pairMatched2 = null;
      IStrategoTerm pairCurrentPath2 = null;
      IStrategoTerm indexPathValue2 = null;
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm left = term.getSubterm(0);
        if ((left.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)left).isEmpty()))
        {
          // Here a conflicting binding returns null from Cases at once instead of leaving a block,
          // since no later case remains.
          if (leftHead2.value == null)
            leftHead2.value = ((IStrategoList)left).head();
          else if ((leftHead2.value != ((IStrategoList)left).head())&&(!leftHead2.value.match(((IStrategoList)left).head())))
            return null;
          if (leftTail2.value == null)
            leftTail2.value = ((IStrategoList)left).tail();
          else if ((leftTail2.value != ((IStrategoList)left).tail())&&(!leftTail2.value.match(((IStrategoList)left).tail())))
            return null;
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)right).isEmpty()))
          {
            if (rightHead2.value == null)
              rightHead2.value = ((IStrategoList)right).head();
            else if ((rightHead2.value != ((IStrategoList)right).head())&&(!rightHead2.value.match(((IStrategoList)right).head())))
              return null;
            if (rightTail2.value == null)
              rightTail2.value = ((IStrategoList)right).tail();
            else if ((rightTail2.value != ((IStrategoList)right).tail())&&(!rightTail2.value.match(((IStrategoList)right).tail())))
              return null;
            pairMatched2 = term;
            IStrategoTerm beforeEq = term;
            // Equal heads also end Cases with null here rather than falling through.
            if ((leftHead2.value != null) && (rightHead2.value != null))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{leftHead2.value, rightHead2.value});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
                return null;
            }
            term = beforeEq;
            term = pairMatched2;
            if (path.value != null)
            {
              pairCurrentPath2 = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, pairCurrentPath2, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (indexPath2.value == null)
                    indexPath2.value = term;
                  else if ((indexPath2.value != term)&&(!indexPath2.value.match(term)))
                    return null;
                  if (indexPath2.value != null)
                  {
                    indexPathValue2 = indexPath2.value;
                    term = extend$A$Path_0_1.instance.invoke(context, indexPathValue2, editor_2.constAbbrConsumeStep0);
                    if (term != null)
                    {
                      if (consumePath2.value == null)
                        consumePath2.value = term;
                      else if ((consumePath2.value != term)&&(!consumePath2.value.match(term)))
                        return null;
                      term = editor_2.constNil0;
                      final lifted1356 changeHead = new lifted1356();
                      changeHead.t_476 = leftHead2;
                      changeHead.w_476 = rightHead2;
                      changeHead.k_476 = consumePath2;
                      changeHead.n_580 = bound;
                      changeHead.v_476 = leftTail2;
                      changeHead.x_476 = rightTail2;
                      changeHead.s_476 = indexPath2;
                      changeHead.l_476 = firstOptionA2;
                      changeHead.o_476 = firstOption2;
                      changeHead.m_476 = firstOptionB2;
                      // The options are offered in the same order as in the first run: lifted1356,
                      // then lifted1357 and lifted1358 unless the single-candidate weight test
                      // holds.
                      term = try_1_0.instance.invoke(context, term, changeHead);
                      if (term != null)
                      {
                        // As in the first run, term may hold the weight after the condition below,
                        // which is why the else branch resets it to the candidates.
                        IStrategoTerm candidates = term;
                        IStrategoTerm single = null;
                        single = term;
                        IStrategoTerm tail;
                        if ((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty())
                            && ((tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST)
                            && (((IStrategoList)tail).isEmpty()) && (firstOption2.value != null)
                            && ((term = weight_0_0.instance.invoke(context, firstOption2.value)) != null)
                            && (term.getTermType() == IStrategoTerm.REAL)
                            && (1.0 == ((IStrategoReal)term).realValue()))
                        {
                          term = single;
                        }
                        else
                        {
                          term = candidates;
                          final lifted1357 addHead = new lifted1357();
                          addHead.w_476 = rightHead2;
                          addHead.n_580 = bound;
                          addHead.t_476 = leftHead2;
                          addHead.v_476 = leftTail2;
                          addHead.x_476 = rightTail2;
                          addHead.s_476 = indexPath2;
                          addHead.p_476 = secondOptionA2;
                          addHead.q_476 = secondOptionB2;
                          addHead.r_476 = secondOptionC2;
                          term = try_1_0.instance.invoke(context, term, addHead);
                          if (term == null)
                            return null;
                          final lifted1358 removeHead = new lifted1358();
                          removeHead.s_476 = indexPath2;
                          removeHead.t_476 = leftHead2;
                          removeHead.n_580 = bound;
                          removeHead.v_476 = leftTail2;
                          removeHead.w_476 = rightHead2;
                          removeHead.x_476 = rightTail2;
                          removeHead.m_580 = path;
                          removeHead.u_476 = thirdOptionA2;
                          removeHead.y_476 = thirdOptionB2;
                          removeHead.z_476 = thirdOptionC2;
                          term = try_1_0.instance.invoke(context, term, removeHead);
                          if (term == null)
                            return null;
                        }
                        // A non-empty list is reduced by get$Simplest, while an empty list falls
                        // through to the final null.
                        if ((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
                        {
                          term = get$Simplest_0_0.instance.invoke(context, term);
                          if (term != null)
                            return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when no case succeeded in either run. invoke then pops its frame with popOnFailure
      // and returns null to its caller.
      return null;
    }

  }
}
