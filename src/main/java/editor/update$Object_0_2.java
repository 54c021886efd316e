/*
 * Compares two terms with get$Changed$Atts_0_0 and records the changes. If no attribute changed,
 * it returns the input as it is; otherwise conveyor_1_1 folds lifted465, which holds both terms,
 * over the changed attributes starting from (editor_2.constNil0, input). The fold must yield a
 * pair, whose first element is wrapped in Insert and executed by execute$Update_0_1 against the
 * second. The sequence is tried five times from the same input: the first four fall through on
 * failure and the fifth fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_0_2 extends Strategy 
{
  public static update$Object_0_2 instance = new update$Object_0_2();
	
  /**
   * firstVar and secondVar are wrapped in references so lifted465 can read them; the method
   * returns the updated term, the input, or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstVar, IStrategoTerm secondVar)
  {
    ITermFactory factory = context.getFactory();
    TermReference first = new TermReference(firstVar);
    TermReference second = new TermReference(secondVar);
    // The popOnSuccess at the end and the popOnFailure at each null return balance this push.
    context.push("updateObject_0_2");
    // Saved so each retry and the empty-change case can return to the caller's term.
    IStrategoTerm original_term = term;
    
    done:
    {
      // A null first or second skips this attempt; since the references never change, every
      // attempt is then skipped and the last one fails.
      if (first.value != null && second.value != null)
      {
        // get$Changed$Atts_0_0 takes the pair (first, second) as its current term.
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // no changed attributes: the input is kept
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = original_term;
            break done;
          }
          IStrategoTerm changed_atts = term;
          // The fold starts from the pair (editor_2.constNil0, input) and must end in a pair as
          // well.
          IStrategoTerm start = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term});
          // lifted465 gets the references for second and first in its fields a_571 and z_570.
          lifted465 step = new lifted465();
          step.a_571 = second;
          step.z_570 = first;
          term = conveyor_1_1.instance.invoke(context, changed_atts, step, start);
          // Any result that is not a two-element tuple counts as failure of this attempt.
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm new_task = term.getSubterm(0);
            IStrategoTerm update_s_z = term.getSubterm(1);
            // Insert wraps the fold's first element, and execute$Update_0_1 then runs on the
            // second; for example, a fold result (T, S) executes Insert(T) with S as current term.
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{new_task});
            term = execute$Update_0_1.instance.invoke(context, update_s_z, term);
            // Success leaves the block with the update result; failure falls through to the next
            // attempt.
            if (term != null)
              break done;
          }
        }
      }
      // Each retry restarts from the original input and uses the same lifted465 as the first
      // attempt.
      term = original_term;
      
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = original_term;
            break done;
          }
          IStrategoTerm changed_atts = term;
          IStrategoTerm start = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term});
          lifted465 step = new lifted465();
          step.a_571 = second;
          step.z_570 = first;
          term = conveyor_1_1.instance.invoke(context, changed_atts, step, start);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm new_task = term.getSubterm(0);
            IStrategoTerm update_s_z = term.getSubterm(1);
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{new_task});
            term = execute$Update_0_1.instance.invoke(context, update_s_z, term);
            if (term != null)
              break done;
          }
        }
      }
      // Third attempt, again from the input.
      term = original_term;
      
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = original_term;
            break done;
          }
          IStrategoTerm changed_atts = term;
          IStrategoTerm start = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term});
          lifted465 step = new lifted465();
          step.a_571 = second;
          step.z_570 = first;
          term = conveyor_1_1.instance.invoke(context, changed_atts, step, start);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm new_task = term.getSubterm(0);
            IStrategoTerm update_s_z = term.getSubterm(1);
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{new_task});
            term = execute$Update_0_1.instance.invoke(context, update_s_z, term);
            if (term != null)
              break done;
          }
        }
      }
      // Fourth attempt, again from the input.
      term = original_term;
      
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = original_term;
            break done;
          }
          IStrategoTerm changed_atts = term;
          IStrategoTerm start = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term});
          lifted465 step = new lifted465();
          step.a_571 = second;
          step.z_570 = first;
          term = conveyor_1_1.instance.invoke(context, changed_atts, step, start);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm new_task = term.getSubterm(0);
            IStrategoTerm update_s_z = term.getSubterm(1);
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{new_task});
            term = execute$Update_0_1.instance.invoke(context, update_s_z, term);
            if (term != null)
              break done;
          }
        }
      }
      term = original_term;
      
      // The fifth attempt has no fallback: each failure pops the frame and returns null.
      if (first.value == null || second.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
      term = get$Changed$Atts_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // An empty change list still succeeds here, with the input as result.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = original_term;
      }
      else
      {
        IStrategoTerm changed_atts = term;
        IStrategoTerm start = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term});
        lifted465 step = new lifted465();
        step.a_571 = second;
        step.z_570 = first;
        term = conveyor_1_1.instance.invoke(context, changed_atts, step, start);
        if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm new_task = term.getSubterm(0);
        IStrategoTerm update_s_z = term.getSubterm(1);
        term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{new_task});
        term = execute$Update_0_1.instance.invoke(context, update_s_z, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached from a break out of done, from the fifth attempt's empty-change case, or from its
    // successful update.
    context.popOnSuccess();
    return term;
  }
}
