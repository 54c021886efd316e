/*
 * Rewrites one term from an abbreviated form into its expanded form, choosing the rewrite by the
 * term's constructor. Single-argument abbreviations are rebuilt as FwdStep, AbsPath or Step
 * applications around their argument. The argument-free test and context abbreviations are
 * replaced by shared constants from editor_2. SQuoted and DQuoted wrappers are stripped down to
 * their content.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expands an abbreviation; any other term is returned unchanged.
 */
public class p_814
    extends Strategy
{

    public static p_814 instance = new p_814();

    @Override
    public IStrategoTerm invoke(Context iSVarscontext, IStrategoTerm iSTerm) {
        ITermFactory iSVarsfactory = iSVarscontext.getFactory() ;
        IStrategoTerm oldTerm;
        oldTerm = iSTerm;
        // A non-application term such as a string or a list gets a null constructor, matches no
        // branch and is returned as it is; no trace frame is pushed, and an unmatched term passes
        // through instead of causing a failure.
        IStrategoConstructor cons = iSTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)iSTerm).getConstructor() : null;
        if (cons == editor_2._consAbbrFwdStep_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            iSTerm = iSVarsfactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, subterm});
        } else if (cons == editor_2._consAbbrIndexStep_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            // The index argument goes inside AxisChildIndexed, and the constant
            // editor_2.constWildcard0 fills the second FwdStep slot.
            iSTerm = iSVarsfactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{iSVarsfactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{subterm}), editor_2.constWildcard0});
        } else if (cons == editor_2._consAnnoAbbrFwdStep_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            iSTerm = iSVarsfactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, subterm});
        } else if (cons == editor_2._consAbbrPath_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            // Nests a Step built from editor_2.constFwdStep0 and the argument inside AbsPath, so
            // this expansion is two levels deep.
            iSTerm = iSVarsfactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{iSVarsfactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, subterm})});
        } else if (cons == editor_2._consAbbrStep_2) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            IStrategoTerm subterm1 = iSTerm.getSubterm(1);
            // The first argument stays as the first part of the outer Step; only the second
            // argument is wrapped in a new Step with editor_2.constFwdStep0.
            iSTerm = iSVarsfactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{subterm, iSVarsfactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, subterm1})});
        } else if (cons == editor_2._consAbbrContextStep_0) {
            iSTerm = editor_2.constFwdStep1;
        } else if (cons == editor_2._consAbbrListTest_0) {
            iSTerm = editor_2.constListTest0;
        } else if (cons == editor_2._consAbbrTupleTest_0) {
            iSTerm = editor_2.constTupleTest0;
        } else if (cons == editor_2._consAbbrAnnotationTest_0) {
            iSTerm = editor_2.constAnnotationTest0;
        } else if (cons == editor_2._consSQuoted_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            // The quoting is removed by returning the wrapped subterm in place of the wrapper.
            iSTerm = subterm;
        } else if (cons == editor_2._consDQuoted_1) {
            IStrategoTerm subterm = iSTerm.getSubterm(0);
            iSTerm = subterm;
        } else {
            iSTerm = oldTerm;
        }
        return iSTerm;
    }
}
