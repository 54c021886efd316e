/*
 * Builds a new list cell with t as the head and the current list as the tail; for example, [a, b]
 * with t = x gives [x, a, b], and an empty list gives [x].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Puts t in front of the list; fails if the term is not a list.
 */
public class pre_append_0_1
    extends Strategy
{

    public static pre_append_0_1 instance = new pre_append_0_1();

    public IStrategoTerm invoke(Context iSVarscontext, IStrategoTerm iSTerm, IStrategoTerm t) {
        ITermFactory iSVarsfactory = iSVarscontext.getFactory() ;
        IStrategoTerm oldTerm;
        oldTerm = iSTerm;
        IStrategoList t2 = Term.checkListTail(iSTerm);
        if (t2 == null) {
            iSTerm = oldTerm;
            IStrategoList t4 = Term.checkListTail(iSTerm);
            if (t4 == null) {
                // The trace frame is pushed only here, just before popOnFailure, so the success
                // path leaves the context's stack untouched.
                iSVarscontext.push("pre_append_0_1");
                iSVarscontext.popOnFailure();
                return null;
            }
            iSTerm = iSVarsfactory.makeListCons(t, t4);
        } else {
            iSTerm = iSVarsfactory.makeListCons(t, t2);
        }
        return iSTerm;
    }
}
