/*
 * Raises the current term, used as the base, to the argument s1, used as the exponent, with the
 * library arithmetic strategies eq, subt, div and mul. If s1 equals editor_2.const162, the result
 * is editor_2.const1. Otherwise the method recurses in one of two ways: on s1 minus
 * editor_2.const1, multiplying the base in once, or on s1 divided by editor_2.const172, squaring
 * the recursive result. The base is kept in iSVarsoldTerm because iSTerm is reused for every
 * intermediate tuple and result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1
    extends Strategy
{

    public static power_0_1 instance = new power_0_1();

    /**
     * The frame pushed next is popped on every exit path, and a failing arithmetic call makes the
     * whole method return null.
     */
    public IStrategoTerm invoke(Context iSVarscontext, IStrategoTerm iSTerm, IStrategoTerm s1) {
        ITermFactory iSVarsfactory = iSVarscontext.getFactory() ;
        iSVarscontext.push("power_0_1");
        IStrategoTerm iSVarsoldTerm;
        iSVarsoldTerm = iSTerm;
        // eq succeeds only when both members of the tuple are equal, so a null result means s1
        // differs from editor_2.const162 and one of the recursive cases applies.
        iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{editor_2.const162, s1});
        iSTerm = eq_0_0.instance.invoke(iSVarscontext, iSTerm);
        if (iSTerm == null) {
            // The branch depends on is$Even_0_0 applied to s1: failure leads to the subtract
            // branch and success leads to the divide branch.
            iSTerm = is$Even_0_0.instance.invoke(iSVarscontext, s1);
            if (iSTerm == null) {
                // odd exponent: base * base^(exponent - 1)
                iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{s1, editor_2.const1});
                iSTerm = subt_0_0.instance.invoke(iSVarscontext, iSTerm);
                if (iSTerm != null) {
                    // The recursion keeps the same base and only changes the exponent; the result
                    // is the base times that recursive result.
                    iSTerm = invoke(iSVarscontext, iSVarsoldTerm, iSTerm);
                    if (iSTerm != null) {
                        iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{iSVarsoldTerm, iSTerm});
                        iSTerm = mul_0_0.instance.invoke(iSVarscontext, iSTerm);
                        if (iSTerm != null) {
                            iSVarscontext.popOnSuccess();
                            return iSTerm;
                        }
                    }
                }
            } else {
                // even exponent: square the power for the divided exponent
                iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{s1, editor_2.const172});
                iSTerm = div_0_0.instance.invoke(iSVarscontext, iSTerm);
                if (iSTerm != null) {
                    iSTerm = invoke(iSVarscontext, iSVarsoldTerm, iSTerm);
                    if (iSTerm != null) {
                        IStrategoTerm b;
                        b = iSTerm;
                        // b and iSTerm hold the same recursive result, so mul squares it, and this
                        // branch needs only one recursive call on the divided exponent.
                        iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{b, iSTerm});
                        iSTerm = mul_0_0.instance.invoke(iSVarscontext, iSTerm);
                        if (iSTerm != null) {
                            iSVarscontext.popOnSuccess();
                            return iSTerm;
                        }
                    }
                }
            }
            // If any call above failed, the whole computation runs again from the saved base; in
            // this second run each failure pops the frame and returns null.
            iSTerm = iSVarsoldTerm;
            iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{editor_2.const162, s1});
            iSTerm = eq_0_0.instance.invoke(iSVarscontext, iSTerm);
            if (iSTerm == null) {
                iSTerm = is$Even_0_0.instance.invoke(iSVarscontext, s1);
                if (iSTerm == null) {
                    iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{s1, editor_2.const1});
                    iSTerm = subt_0_0.instance.invoke(iSVarscontext, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                    iSTerm = invoke(iSVarscontext, iSVarsoldTerm, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                    iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{iSVarsoldTerm, iSTerm});
                    iSTerm = mul_0_0.instance.invoke(iSVarscontext, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                } else {
                    iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{s1, editor_2.const172});
                    iSTerm = div_0_0.instance.invoke(iSVarscontext, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                    iSTerm = invoke(iSVarscontext, iSVarsoldTerm, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                    IStrategoTerm b_4;
                    b_4 = iSTerm;
                    iSTerm = iSVarsfactory.makeTuple(new IStrategoTerm[]{b_4, iSTerm});
                    iSTerm = mul_0_0.instance.invoke(iSVarscontext, iSTerm);
                    if (iSTerm == null) {
                        iSVarscontext.popOnFailure();
                        return null;
                    }
                }
            } else {
                // The same base case, reached in the second run.
                iSTerm = editor_2.const1;
            }
        } else {
            // Base case of the first check: the exponent equals editor_2.const162, so the result
            // is editor_2.const1 whatever the base.
            iSTerm = editor_2.const1;
        }
        iSVarscontext.popOnSuccess();
        return iSTerm;
    }
}
