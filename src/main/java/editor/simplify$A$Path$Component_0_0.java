/*
 * Rewrites one Step(left, right) path node into a shorter equivalent by trying a fixed list of
 * pattern rules in order and returning the first rewrite that matches. Each rule block checks the
 * constructor of the input and of its subterms, returns the rewritten term on a match, and
 * otherwise restores the input from a saved copy before the next block. Input that is not a Step
 * application, or a Step that no rule matches, makes the strategy fail by returning null, so a
 * caller can leave that node unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

//簡化指令，組合指令變短
public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  /**
   * Shared instance; the class holds no other fields, so one object can serve every call.
   */
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Copy of the input that each block restores on a miss, so every rule is tried against the
    // original Step.
    IStrategoTerm termBackup_8 = term;
    // Null for non-application input, so every Step comparison below is false and the method falls
    // straight to failure.
    IStrategoConstructor c_RootStep_0_1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Step(RootPath, p) becomes AbsPath(p). Because this rule comes first, Step(RootPath,
    // AbbrContextStep) yields AbsPath(AbbrContextStep) rather than being cut by a later rule.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_5_0 = null;
      IStrategoTerm termAt_23 = term.getSubterm(0);
      if (termAt_23.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)termAt_23).getConstructor())
      {
        v_sPath_5_0 = term.getSubterm(1);
        IStrategoTerm r = term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[] {v_sPath_5_0});
        return r;
      }
      term = termBackup_8;
    }
    // Step(AbbrContextStep, p) collapses to p, dropping the leading context step.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_8_0 = null;
      IStrategoTerm termAt_24 = term.getSubterm(0);
      if (termAt_24.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)termAt_24).getConstructor())
      {
        v_sPath_8_0 = term.getSubterm(1);
        IStrategoTerm r = term = v_sPath_8_0;
        return r;
      }
      term = termBackup_8;
    }
    // Step(p, AbbrContextStep) collapses to p; the left subterm is taken before the right one is
    // checked, and is discarded again if the check fails.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_10_0 = null;
      v_sPath_10_0 = term.getSubterm(0);
      IStrategoTerm termAt_25 = term.getSubterm(1);
      if (termAt_25.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)termAt_25).getConstructor())
      {
        IStrategoTerm r = term = v_sPath_10_0;
        return r;
      }
      term = termBackup_8;
    }      
    // Step(x, Step(AbbrParentStep, p)) becomes p, dropping x together with the parent step. Order
    // matters: Step(AbbrContextStep, Step(AbbrParentStep, q)) already matched the second rule and
    // returned Step(AbbrParentStep, q), not q.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_13_0 = null;
      IStrategoTerm termAt_26 = term.getSubterm(1);
      if (termAt_26.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)termAt_26).getConstructor())
      {
        IStrategoTerm termAt_27 = termAt_26.getSubterm(0);
        if (termAt_27.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)termAt_27).getConstructor())
        {
          v_sPath_13_0 = termAt_26.getSubterm(1);
          IStrategoTerm r = term = v_sPath_13_0;
          return r;
        }
      }
      term = termBackup_8;
    }      
    // Step(AbbrConsumeStep, p) where p is not itself a Step is replaced by the constant
    // constAbbrContextStep0, discarding p.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_15_0 = null;
      IStrategoTerm termAt_28 = term.getSubterm(0);
      if (termAt_28.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)termAt_28).getConstructor())
      {
        v_sPath_15_0 = term.getSubterm(1);
        IStrategoTerm r = term = v_sPath_15_0;
        IStrategoTerm termBackup_29 = r;
        // When p is a Step this branch is skipped and control falls through to the restore below,
        // leaving Step(AbbrConsumeStep, Step(...)) for the next rule.
        if(!(r.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)r).getConstructor()))
        {
          r = termBackup_29;
          r = editor_2.constAbbrContextStep0;
          return r;
        }
      }
      term = termBackup_8;
    }      
    // Step(AbbrConsumeStep, Step(y, p)) becomes p, dropping both y and the consume step; this only
    // runs for the Step case the previous rule passed over.
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_21_0 = null;
      IStrategoTerm termAt_31 = term.getSubterm(0);
      if (termAt_31.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)termAt_31).getConstructor())
      {
        IStrategoTerm termAt_32 = term.getSubterm(1);
        if (termAt_32.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)termAt_32).getConstructor())
        {
          v_sPath_21_0 = termAt_32.getSubterm(1);
          IStrategoTerm r = term = v_sPath_21_0;
          return r;
        }
      }
      term = termBackup_8;
    }      
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_22_0 = null;
      IStrategoTerm termAt_33 = term.getSubterm(0);
      if (termAt_33.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)termAt_33).getConstructor())
      {
        v_sPath_22_0 = term.getSubterm(1);
        IStrategoTerm r = term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[] {v_sPath_22_0});
        return r;
      }
      term = termBackup_8;
    }
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_24_0 = null;
      IStrategoTerm termAt_35 = term.getSubterm(0);
      if (termAt_35.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)termAt_35).getConstructor())
      {
        v_sPath_24_0 = term.getSubterm(1);
        IStrategoTerm r = term = v_sPath_24_0;
        return r;
      }
      term = termBackup_8;
    }
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_26_0 = null;
      v_sPath_26_0 = term.getSubterm(0);
      IStrategoTerm termAt_36 = term.getSubterm(1);
      if (termAt_36.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)termAt_36).getConstructor())
      {
        IStrategoTerm r = term = v_sPath_26_0;
        return r;
      }
      term = termBackup_8;
    }      
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_29_0 = null;
      IStrategoTerm termAt_37 = term.getSubterm(1);
      if (termAt_37.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)termAt_37).getConstructor())
      {
        IStrategoTerm termAt_38 = termAt_37.getSubterm(0);
        if (termAt_38.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)termAt_38).getConstructor())
        {
          v_sPath_29_0 = termAt_37.getSubterm(1);
          IStrategoTerm r = term = v_sPath_29_0;
          return r;
        }
      }
      term = termBackup_8;
    }      
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_31_0 = null;
      IStrategoTerm termAt_39 = term.getSubterm(0);
      if (termAt_39.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)termAt_39).getConstructor())
      {
        v_sPath_31_0 = term.getSubterm(1);
        IStrategoTerm r = term = v_sPath_31_0;
        IStrategoTerm termBackup_40 = r;
        if(!(r.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)r).getConstructor()))
        {
          r = termBackup_40;
          r = editor_2.constAbbrContextStep0;
          return r;
        }
      }
      term = termBackup_8;
    }      
    if (c_RootStep_0_1 == editor_2._consStep_2)
    {
      IStrategoTerm v_sPath_37_0 = null;
      IStrategoTerm termAt_42 = term.getSubterm(0);
      if (termAt_42.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)termAt_42).getConstructor())
      {
        IStrategoTerm termAt_43 = term.getSubterm(1);
        if (termAt_43.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)termAt_43).getConstructor())
        {
          v_sPath_37_0 = termAt_43.getSubterm(1);
          IStrategoTerm r = term = v_sPath_37_0;
          return r;
        }
      }
    }      
    // Reached only when no rule matched; pushing and then popping the strategy name on the context
    // precedes the null that signals failure.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;    
  }
}
