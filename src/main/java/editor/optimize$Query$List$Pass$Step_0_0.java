/*
 * Rewrites the first two elements of an edit list once, and returns null when no rewrite applies.
 * Two patterns are tried against the head. A pair of Insert terms is fused by passing their
 * payloads to the library conc strategy. An Insert followed by a Delete is swapped so that the
 * Delete comes first. The input is saved in oldTerm so that each attempt starts again from the
 * original list, every return pops the frame pushed on entry, and everything past the second
 * element is reused unchanged as the tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * One rewrite step at the head of an edit list: two leading inserts are
 * merged into one, and a delete that follows an insert is moved in front of it.
 */
public class optimize$Query$List$Pass$Step_0_0
    extends Strategy
{

    /**
     * Shared stateless instance; the pass strategy calls the rule through this field rather than
     * creating new objects.
     */
    public static optimize$Query$List$Pass$Step_0_0 instance = new optimize$Query$List$Pass$Step_0_0();

    @Override
    public IStrategoTerm invoke(Context iSVarscontext, IStrategoTerm iSTerm) {
        ITermFactory iSVarsfactory = iSVarscontext.getFactory() ;
        // Names the frame on the context's trace stack; every exit path below must match it with
        // exactly one popOnSuccess or popOnFailure.
        iSVarscontext.push("optimizeQueryListPassStep_0_0");
        IStrategoTerm oldTerm;
        // The input is saved here because a partly matched attempt overwrites iSTerm with a tuple
        // or a conc result, and each later attempt restores the list from this copy.
        oldTerm = iSTerm;
        // [Insert(a), Insert(b) | rest] -> [Insert(conc(a, b)) | rest]
        if (iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
            IStrategoTerm headTerm = ((IStrategoList)iSTerm).head();
            // The constructor is compared by identity, so only an application built with the
            // Insert constructor object held in editor_2 matches.
            if (headTerm.getTermType () == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)headTerm).getConstructor()) {
                IStrategoTerm sub = headTerm.getSubterm(0);
                IStrategoTerm tailTerm = ((IStrategoList)iSTerm).tail();
                if (tailTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailTerm).isEmpty()) {
                    IStrategoTerm headTerm1 = ((IStrategoList)tailTerm).head();
                    if (headTerm1.getTermType () == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)headTerm1).getConstructor()) {
                        IStrategoTerm sub1 = headTerm1.getSubterm(0);
                        IStrategoTerm x = ((IStrategoList)tailTerm).tail();
                        IStrategoTerm cur;
                        cur = iSTerm;
                        // Pairs the two Insert payloads; for example, Insert([p]) and Insert([q])
                        // give the tuple ([p], [q]), which conc turns into [p, q].
                        iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{sub, sub1});
                        iSTerm = conc_0_0.instance.invoke(iSVarscontext, iSTerm);
                        // A null result means conc failed, for example because a payload is not a
                        // list, and the rule falls through to the next attempt using the saved
                        // input.
                        if (iSTerm != null) {
                            IStrategoTerm merged;
                            merged = iSTerm;
                            iSTerm = cur;
                            // The remainder after the two inserts must itself be a list, and it
                            // may be empty, so [Insert(a), Insert(b)] becomes [Insert(conc(a,
                            // b))].
                            IStrategoList rest = Term.checkListTail(x);
                            if (rest != null) {
                                // Builds a new Insert around the merged payload; no annotations
                                // are passed here, so annotations on the original list or on the
                                // two Insert terms do not appear on the result.
                                iSTerm = iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{merged}), rest);
                                iSVarscontext.popOnSuccess();
                                return iSTerm;
                            }
                        }
                    }
                }
            }
        }

        // [Insert(a), Delete(b) | rest] -> [Delete(b), Insert(a) | rest]
        iSTerm = oldTerm;
        // The second attempt starts again from the original list; the Insert payload sub and the
        // Delete payload sub1 are reused unchanged, and only their order changes.
        oldTerm = iSTerm;
        if (iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
            IStrategoTerm headTerm = ((IStrategoList)iSTerm).head();
            if (headTerm.getTermType () == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)headTerm).getConstructor()) {
                IStrategoTerm sub = headTerm.getSubterm(0);
                IStrategoTerm tailTerm = ((IStrategoList)iSTerm).tail();
                if (tailTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailTerm).isEmpty()) {
                    IStrategoTerm headTerm1 = ((IStrategoList)tailTerm).head();
                    if (headTerm1.getTermType () == IStrategoTerm.APPL && editor_2._consDelete_1 == ((IStrategoAppl)headTerm1).getConstructor()) {
                        IStrategoTerm sub1 = headTerm1.getSubterm(0);
                        IStrategoTerm x = ((IStrategoList)tailTerm).tail();
                        IStrategoList rest = Term.checkListTail(x);
                        if (rest != null) {
                            // Example: [Insert(a), Delete(b), Insert(c)] becomes [Delete(b),
                            // Insert(a), Insert(c)]; the trailing Insert(c) is left for a later
                            // application of the rule.
                            iSTerm = iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{sub1}), iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{sub}), rest));
                            iSVarscontext.popOnSuccess();
                            return iSTerm;
                        }
                    }
                }
            }
        }

        // The third attempt repeats the merge pattern on the restored input, with the same checks
        // and the same conc call as the first attempt.
        iSTerm = oldTerm;
        oldTerm = iSTerm;
        if (iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
            IStrategoTerm headTerm = ((IStrategoList)iSTerm).head();
            if (headTerm.getTermType () == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)headTerm).getConstructor()) {
                IStrategoTerm sub = headTerm.getSubterm(0);
                IStrategoTerm tailTerm = ((IStrategoList)iSTerm).tail();
                if (tailTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailTerm).isEmpty()) {
                    IStrategoTerm headTerm1 = ((IStrategoList)tailTerm).head();
                    if (headTerm1.getTermType () == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)headTerm1).getConstructor()) {
                        IStrategoTerm sub1 = headTerm1.getSubterm(0);
                        IStrategoTerm x = ((IStrategoList)tailTerm).tail();
                        IStrategoTerm cur;
                        cur = iSTerm;
                        iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{sub, sub1});
                        iSTerm = conc_0_0.instance.invoke(iSVarscontext, iSTerm);
                        if (iSTerm != null) {
                            IStrategoTerm merged;
                            merged = iSTerm;
                            iSTerm = cur;
                            IStrategoList rest = Term.checkListTail(x);
                            if (rest != null) {
                                iSTerm = iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{merged}), rest);
                                iSVarscontext.popOnSuccess();
                                return iSTerm;
                            }
                        }
                    }
                }
            }
        }

        // The last attempt repeats the insert-delete swap, but here each mismatch pops the frame
        // and returns null, so the rule fails only after every attempt above has failed.
        iSTerm = oldTerm;
        // An empty list or a non-list input ends the rule here with failure.
        if (iSTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)iSTerm).isEmpty()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm headTerm = ((IStrategoList)iSTerm).head();
        if (headTerm.getTermType () != IStrategoTerm.APPL || editor_2._consInsert_1 != ((IStrategoAppl)headTerm).getConstructor()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm sub = headTerm.getSubterm(0);
        IStrategoTerm tailTerm = ((IStrategoList)iSTerm).tail();
        if (tailTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tailTerm).isEmpty()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm headTerm1 = ((IStrategoList)tailTerm).head();
        if (headTerm1.getTermType () != IStrategoTerm.APPL || editor_2._consDelete_1 != ((IStrategoAppl)headTerm1).getConstructor()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm sub1 = headTerm1.getSubterm(0);
        IStrategoTerm x = ((IStrategoList)tailTerm).tail();
        IStrategoList rest = Term.checkListTail(x);
        if (rest == null) {
            iSVarscontext.popOnFailure();
            return null;
        }
        // The result has the same shape as the swap above: a new Delete head, then the Insert,
        // then the unchanged rest.
        iSTerm = iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{sub1}), iSVarsfactory.makeListCons(iSVarsfactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{sub}), rest));
        iSVarscontext.popOnSuccess();
        return iSTerm;
    }
}
