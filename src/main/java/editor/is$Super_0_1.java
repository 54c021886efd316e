/*
 * Checks whether the first element of a pair equals the second, or is reached from it by resolving
 * names with get$Type and following SubType and AbstractSubType links in the model. Four
 * alternatives are tried in order. One resolves both elements to types and recurses on the
 * resolved pair. One accepts two equal elements. The last two, when the second element is a
 * SubType or AbstractSubType, look up the type named by its second Name and recurse with the first
 * element unchanged. If all four fail, the same four are tried twice more on the original pair
 * before the strategy fails. Recursion goes through invoke itself, so each level pushes and pops
 * its own frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 

  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * term is expected to be a two-element tuple for the equality and subtype alternatives; model is
   * passed unchanged to every lookup and recursive call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isSuper_0_1");
    // The original pair is saved because each alternative overwrites term, and every later
    // alternative restarts from this value.
    IStrategoTerm oldterm1020sub227 = term;
// Each successful alternative breaks out of this block to the common popOnSuccess; reaching the
// end of the block means every alternative failed.
succeeded:
    {
      // both tuple elements name types: look them up and compare the types
resolve1:
      {
        // The two references are handed to the lifted860 instances through a_269, and their values
        // are read as the element names once _2_0 succeeds.
        TermReference leftName = new TermReference();
        TermReference rightName = new TermReference();
        IStrategoTerm leftType = null;
        IStrategoTerm rightType = null;
        lifted860 rightMatch = new lifted860();
        lifted860 leftMatch = new lifted860();
        rightMatch.a_269 = rightName;
        leftMatch.a_269 = leftName;
        // If _2_0 fails, this alternative is abandoned and control goes to the equality check.
        term = _2_0.instance.invoke(context, term, leftMatch, rightMatch);
        if(term == null)
          break resolve1;
        IStrategoTerm matched = term;
resolved1:
        {
          // Both names must resolve, and the right name is looked up only after the left one
          // succeeds.
          term = get$Type_0_1.instance.invoke(context, model, leftName.value);
          if(term != null)
          {
            leftType = term;
            term = get$Type_0_1.instance.invoke(context, model, rightName.value);
            if(term != null)
            {
              rightType = term;
              break resolved1;
            }
          }
          // a type could not be found: report the failure with a stack trace
          term = matched;
          // The tuple returned by _2_0 is stored as the report message before the stack frame
          // names are fetched and handed to report_failure_1_0 together with a CriticalLogExit
          // carrying that message.
          TermReference failed = new TermReference();
          if(failed.value == null)
            failed.value = term;
          else
            if(failed.value != term && !failed.value.match(term))
              break resolve1;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break resolve1;
          CriticalLogExit failureReport = new CriticalLogExit();
          failureReport.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
            break resolve1;
        }
        term = matched;
        // Recursion happens only when both lookups succeeded. After a report, whether
        // report_failure returned a term or null, at least one type is still null, so control
        // drops to the equality check.
        if(leftType != null && rightType != null)
        {
          term = termFactory.makeTuple(leftType, rightType);
          // The recursive call reruns the whole chain of alternatives on the resolved type terms.
          // On success the result is the tuple from _2_0, not the original pair.
          term = invoke(context, term, model);
          if(term != null)
          {
            term = matched;
            break succeeded;
          }
        }
      }
      // (x, x)
      term = oldterm1020sub227;
      // Equality tries reference identity first and structural match second, so two separately
      // built but equal terms still pass.
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1081 = term.getSubterm(0);
        if(term.getSubterm(1) == cons1081 || cons1081.match(term.getSubterm(1)))
          break succeeded;
      }
      // (x, SubType(Name(_), Name(n), _)): recurse on x and the type named n
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          // The first Name only has to be present; its content and the third subterm of SubType
          // are never inspected.
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                // Example: for (X, SubType(Name(p), Name(q), z)), get$Type(model, q) gives T and
                // the call recurses on (X, T); if T equals X, the equality alternative of that
                // call succeeds. A q with no type fails this alternative.
                term = termFactory.makeTuple(cons1083, term);
                term = invoke(context, term, model);
                if(term != null)
                {
                  // This alternative answers with the original pair rather than the recursive
                  // result.
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      // (x, AbstractSubType(Name(_), Name(n), _)): recurse on x and the type named n
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        // Same steps as the SubType case, matched against AbstractSubType, so both kinds of
        // subtype link are followed the same way.
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consAbstractSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                term = termFactory.makeTuple(cons1083, term);
                term = invoke(context, term, model);
                if(term != null)
                {
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      // Round two repeats the four alternatives in the same order, with lifted860 again filling
      // both names.
      term = oldterm1020sub227;
resolve2:
      {
        // Fresh references and matchers are created, so no name bound in round one carries over
        // into this round.
        TermReference leftName = new TermReference();
        TermReference rightName = new TermReference();
        IStrategoTerm leftType = null;
        IStrategoTerm rightType = null;
        lifted860 rightMatch = new lifted860();
        lifted860 leftMatch = new lifted860();
        rightMatch.a_269 = rightName;
        leftMatch.a_269 = leftName;
        // term was reset to the original pair and model is unchanged, so this round starts from
        // the same inputs as round one; a failing _2_0 again leads to the equality check.
        term = _2_0.instance.invoke(context, term, leftMatch, rightMatch);
        if(term == null)
          break resolve2;
        IStrategoTerm matched = term;
resolved2:
        {
          term = get$Type_0_1.instance.invoke(context, model, leftName.value);
          if(term != null)
          {
            leftType = term;
            term = get$Type_0_1.instance.invoke(context, model, rightName.value);
            if(term != null)
            {
              rightType = term;
              break resolved2;
            }
          }
          term = matched;
          // A failed lookup in this round reports again, with its own fresh message reference.
          TermReference failed = new TermReference();
          if(failed.value == null)
            failed.value = term;
          else
            if(failed.value != term && !failed.value.match(term))
              break resolve2;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break resolve2;
          CriticalLogExit failureReport = new CriticalLogExit();
          failureReport.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
            break resolve2;
        }
        term = matched;
        if(leftType != null && rightType != null)
        {
          term = termFactory.makeTuple(leftType, rightType);
          // As in round one, success returns the tuple from _2_0 rather than the original pair.
          term = invoke(context, term, model);
          if(term != null)
          {
            term = matched;
            break succeeded;
          }
        }
      }
      // The round-two equality check restarts from the saved pair, as every alternative does.
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1081 = term.getSubterm(0);
        if(term.getSubterm(1) == cons1081 || cons1081.match(term.getSubterm(1)))
          break succeeded;
      }
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              // The round-two SubType case again resolves only the second Name of the second
              // element before recursing.
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                term = termFactory.makeTuple(cons1083, term);
                term = invoke(context, term, model);
                if(term != null)
                {
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consAbstractSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              // The round-two AbstractSubType case mirrors the SubType case above.
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                term = termFactory.makeTuple(cons1083, term);
                term = invoke(context, term, model);
                if(term != null)
                {
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      // Round three, again with lifted860 filling both names.
      term = oldterm1020sub227;
resolve3:
      {
        // Round three builds its own references and matchers, as round two does.
        TermReference leftName = new TermReference();
        TermReference rightName = new TermReference();
        IStrategoTerm leftType = null;
        IStrategoTerm rightType = null;
        lifted860 rightMatch = new lifted860();
        lifted860 leftMatch = new lifted860();
        rightMatch.a_269 = rightName;
        leftMatch.a_269 = leftName;
        term = _2_0.instance.invoke(context, term, leftMatch, rightMatch);
        if(term == null)
          break resolve3;
        IStrategoTerm matched = term;
resolved3:
        {
          term = get$Type_0_1.instance.invoke(context, model, leftName.value);
          if(term != null)
          {
            leftType = term;
            term = get$Type_0_1.instance.invoke(context, model, rightName.value);
            if(term != null)
            {
              rightType = term;
              break resolved3;
            }
          }
          // A failed lookup in round three is reported with the same message and stack-trace
          // steps.
          term = matched;
          TermReference failed = new TermReference();
          if(failed.value == null)
            failed.value = term;
          else
            if(failed.value != term && !failed.value.match(term))
              break resolve3;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break resolve3;
          CriticalLogExit failureReport = new CriticalLogExit();
          failureReport.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
            break resolve3;
        }
        term = matched;
        if(leftType != null && rightType != null)
        {
          term = termFactory.makeTuple(leftType, rightType);
          // A recursive call that succeeds here still returns the tuple from _2_0.
          term = invoke(context, term, model);
          if(term != null)
          {
            term = matched;
            break succeeded;
          }
        }
      }
      // The round-three equality check compares the saved pair's two elements again.
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1081 = term.getSubterm(0);
        if(term.getSubterm(1) == cons1081 || cons1081.match(term.getSubterm(1)))
          break succeeded;
      }
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                term = termFactory.makeTuple(cons1083, term);
                // The recursive result is discarded on success, and the original pair is returned.
                term = invoke(context, term, model);
                if(term != null)
                {
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      term = oldterm1020sub227;
      if(IStrategoTerm.TUPLE == term.getTermType() && 2 == term.getSubtermCount())
      {
        IStrategoTerm cons1083 = term.getSubterm(0);
        IStrategoTerm constrterm471 = term.getSubterm(1);
        if(IStrategoTerm.APPL == constrterm471.getTermType() && editor_2._consAbstractSubType_3 == ((IStrategoAppl)constrterm471).getConstructor())
        {
          IStrategoTerm constrterm472 = constrterm471.getSubterm(0);
          if(IStrategoTerm.APPL == constrterm472.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm472).getConstructor())
          {
            IStrategoTerm constrterm473 = constrterm471.getSubterm(1);
            if(IStrategoTerm.APPL == constrterm473.getTermType() && editor_2._consName_1 == ((IStrategoAppl)constrterm473).getConstructor())
            {
              term = get$Type_0_1.instance.invoke(context, model, constrterm473.getSubterm(0));
              if(term != null)
              {
                term = termFactory.makeTuple(cons1083, term);
                // This is the last alternative; if it fails, nothing else is tried.
                term = invoke(context, term, model);
                if(term != null)
                {
                  term = oldterm1020sub227;
                  break succeeded;
                }
              }
            }
          }
        }
      }
      // After three rounds without success the frame is popped as failed and null is returned;
      // recursive calls have already popped their own frames.
      context.popOnFailure();
      return null;
    }
    // The returned term depends on the alternative that succeeded: the tuple from _2_0 for the
    // resolve case, and the original pair for the other three.
    context.popOnSuccess();
    return term;
  }

}
