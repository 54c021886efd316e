/*
 * Walks along a list and applies the one-step rewrite at the first position where it succeeds,
 * keeping the earlier elements in place. At each non-empty list the step is tried on the whole
 * list. If it succeeds, its new head is kept and the same pass is tried on the rest, with try
 * leaving the rest unchanged when that fails. If the step fails, the head is kept and the pass
 * recurses on the tail without try, so reaching the end of the list makes the pass fail. The pass
 * therefore fails when the step matches at no position.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Walks through the list, applying the step at each position.
 */
public class optimize$Query$List$Pass_0_0
    extends Strategy
{

    /**
     * Shared instance; it is also handed to try as the strategy to run on the tail, which is how
     * the pass continues after a successful step.
     */
    public static optimize$Query$List$Pass_0_0 instance = new optimize$Query$List$Pass_0_0();

    @Override
    public IStrategoTerm invoke(Context iSVarscontext, IStrategoTerm iSTerm) {
        ITermFactory iSVarsfactory = iSVarscontext.getFactory() ;
        iSVarscontext.push("optimizeQueryListPass_0_0");
        IStrategoTerm oldTerm;
        oldTerm = iSTerm;
        // An empty list or a non-list skips to the second round, which rejects it; this is where
        // the recursion without try ends in failure at the end of the list.
        if (iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
            IStrategoTerm oldALt;
            oldALt = iSTerm;
            // The step returns null when neither of its patterns matches at the head, and the
            // condition below also treats an empty or non-list result as no match.
            iSTerm = optimize$Query$List$Pass$Step_0_0.instance.invoke(iSVarscontext, iSTerm) ;
            if (iSTerm != null && iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
                IStrategoTerm x = ((IStrategoList)iSTerm).head();
                IStrategoTerm y = ((IStrategoList)iSTerm).tail();
                // Annotations are read from the rewritten list and put back on the rebuilt cons,
                // because makeListCons alone gives an unannotated list.
                IStrategoList annos = iSTerm.getAnnotations();
                // Example: for [Insert(a), Insert(b), Insert(c)] the step gives [Insert(conc(a,
                // b)), Insert(c)]. The merged head is kept, and the pass runs on [Insert(c)],
                // where it fails, so try returns [Insert(c)] unchanged. The merged head is
                // therefore not stepped again in the same pass.
                iSTerm = try_1_0.instance.invoke(iSVarscontext, y, instance);
                if (iSTerm != null) {
                    IStrategoTerm x2;
                    x2 = iSTerm;
                    IStrategoList tail = Term.checkListTail(x2);
                    if (tail != null) {
                        iSTerm = iSVarsfactory.annotateTerm(iSVarsfactory.makeListCons(x, tail), Term.checkListAnnos(iSVarsfactory, annos));
                        iSVarscontext.popOnSuccess();
                        return iSTerm;
                    }
                }
            }

            // The step failed at this position, so the original head is kept and the pass is
            // called directly on the tail; a failure there makes this call fail too.
            iSTerm = oldALt;
            if (iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
                IStrategoTerm x = ((IStrategoList)iSTerm).head();
                IStrategoTerm y = ((IStrategoList)iSTerm).tail();
                IStrategoList annos = iSTerm.getAnnotations();
                iSTerm = invoke(iSVarscontext, y);
                if (iSTerm != null) {
                    IStrategoTerm x2;
                    x2 = iSTerm;
                    IStrategoList tail = Term.checkListTail(x2);
                    if (tail != null) {
                        iSTerm = iSVarsfactory.annotateTerm(iSVarsfactory.makeListCons(x, tail), Term.checkListAnnos(iSVarsfactory, annos));
                        iSVarscontext.popOnSuccess();
                        return iSTerm;
                    }
                }
            }
        }

        // Second round from the saved input, repeating the step-then-tail attempt and the
        // plain-tail attempt; here each failed check pops the frame and returns null.
        iSTerm = oldTerm;
        if (iSTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)iSTerm).isEmpty()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm oldALt;
        oldALt = iSTerm;
        iSTerm = optimize$Query$List$Pass$Step_0_0.instance.invoke(iSVarscontext, iSTerm) ;
        if (iSTerm != null && iSTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)iSTerm).isEmpty()) {
            IStrategoTerm x = ((IStrategoList)iSTerm).head();
            IStrategoTerm y = ((IStrategoList)iSTerm).tail();
            IStrategoList annos = iSTerm.getAnnotations();
            iSTerm = try_1_0.instance.invoke(iSVarscontext, y, instance);
            if (iSTerm != null) {
                IStrategoTerm x2;
                x2 = iSTerm;
                IStrategoList tail = Term.checkListTail(x2);
                if (tail != null) {
                    iSTerm = iSVarsfactory.annotateTerm(iSVarsfactory.makeListCons(x, tail), Term.checkListAnnos(iSVarsfactory, annos));
                    iSVarscontext.popOnSuccess();
                    return iSTerm;
                }
            }
        }

        iSTerm = oldALt;
        if (iSTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)iSTerm).isEmpty()) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm x = ((IStrategoList)iSTerm).head();
        IStrategoTerm y = ((IStrategoList)iSTerm).tail();
        IStrategoList annos = iSTerm.getAnnotations();
        iSTerm = invoke(iSVarscontext, y);
        if (iSTerm == null) {
            iSVarscontext.popOnFailure();
            return null;
        }
        IStrategoTerm x2;
        x2 = iSTerm;
        IStrategoList tail = Term.checkListTail(x2);
        if (tail == null) {
            iSVarscontext.popOnFailure();
            return null;
        }
        // Rebuilds the list with the unchanged head x in front of the processed tail, carrying the
        // original list's annotations.
        iSTerm = iSVarsfactory.annotateTerm(iSVarsfactory.makeListCons(x, tail), Term.checkListAnnos(iSVarsfactory, annos));
        iSVarscontext.popOnSuccess();
        return iSTerm;
    }
}
