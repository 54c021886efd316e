/*
 * Flushes the pending update list of a ModelDatabase(first, updates, last) term. When the second
 * subterm is an empty list the database comes back unchanged. Otherwise the updates are reversed
 * and passed to execute$Updates$Now_0_1, with the whole database as the current term, and the
 * result is a new ModelDatabase holding the same first and last subterms and an empty update list.
 * If running the updates fails, the current stack frame names go to report_failure_1_0, and a
 * successful report still yields the cleared database. Any other term makes the strategy fail with
 * null, and each exit balances context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.reverse_0_0;

/**
 * The class holds no fields of its own, so all data travels through the Context and the term
 * argument.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  /**
   * Callers reach the strategy through this single shared instance, which works for every call
   * because invoke keeps no state between calls.
   */
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termParam)
  {
    // The factory is only used to build the cleared ModelDatabase on the success paths.
    ITermFactory factory = context.getFactory();

    //push stratcall
    context.push("flushUpdateCache_0_0");
    // term holds the working result, and each failed alternative resets it to termParam so that
    // the next one starts from the original input.
    IStrategoTerm term = termParam;

    //match for constructors
    IStrategoConstructor c = termParam.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) termParam).getConstructor() : null;

    // A successful alternative leaves through break matched with term set to its result and lands
    // at the shared popOnSuccess, while a failed one falls through to the next alternative.
    matched:
    {
      //ModelDatabase(_, [], _) is returned unchanged
      if(c == editor_2._consModelDatabase_3)
      {
        // Only an empty list counts as having no pending updates, so a non-empty list or a second
        // subterm that is not a list moves on to the flush alternative.
        IStrategoTerm updates = termParam.getSubterm(1);
        if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
          break matched;
        // The working term is reset here before the flush alternative below.
        term = termParam;
      }

      //ModelDatabase(first, updates, last): run the pending updates in order and clear them
      if(c == editor_2._consModelDatabase_3)
      {
        IStrategoTerm first = termParam.getSubterm(0);
        IStrategoTerm updates = termParam.getSubterm(1);
        IStrategoTerm last = termParam.getSubterm(2);
        // The report label lets a mismatch in the frames check skip the reporting steps and drop
        // to the state restore, so the next alternative is tried.
        report:
        if(!(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty()))
        {
          // For example, pending updates [c, b, a] are passed on as [a, b, c]. A null from
          // reverse_0_0 is handled the same way as a failed execution.
          term = reverse_0_0.instance.invoke(context, updates);
          // execute$Updates$Now_0_1 runs with the whole database termParam as its current term and
          // the reversed list as its argument. Its own result is overwritten by the rebuilt
          // database, so only its success decides the outcome.
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, termParam, term)) != null)
          {
            //build term
            term = factory.makeAppl(editor_2._consModelDatabase_3
              , new IStrategoTerm[]{ first
              , editor_2.constNil0
              , last
              });
            break matched;
          }

          //restore state
          term = termParam;

          // frames is created fresh here, so its value is null and the first branch stores
          // termParam in it. The match check below only takes effect when the reference already
          // holds a term.
          TermReference frames = new TermReference();
          if(frames.value == null)
            frames.value = term;
          else if(frames.value != term && !frames.value.match(term))
            break report;

          //report the failed update together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // The primitive's result, the list of frame names, becomes the current term for
          // report_failure_1_0, and termParam reaches the report only through frames.
          if(term != null)
          {
            // The lifted274 instance carries frames into report_failure_1_0 as its strategy
            // argument.
            lifted274 message = new lifted274();
            message.g_95 = frames;
            term = report_failure_1_0.instance.invoke(context, term, message);
            // After a successful report the update list is still cleared, so the failed updates
            // are dropped rather than kept for another flush.
            if(term != null)
            {
              //build term
              term = factory.makeAppl(editor_2._consModelDatabase_3
                , new IStrategoTerm[]{ first
                , editor_2.constNil0
                , last
                });
              break matched;
            }
          }
        }

        //restore state
        term = termParam;
      }

      //ModelDatabase(_, [], _) is returned unchanged
      if(c == editor_2._consModelDatabase_3)
      {
        // Repeats the empty-update check against the same unchanged termParam.
        IStrategoTerm updates = termParam.getSubterm(1);
        if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
          break matched;
        term = termParam;
      }

      //ModelDatabase(first, updates, last): run the pending updates in order and clear them
      if(c == editor_2._consModelDatabase_3)
      {
        IStrategoTerm first = termParam.getSubterm(0);
        IStrategoTerm updates = termParam.getSubterm(1);
        IStrategoTerm last = termParam.getSubterm(2);
        report:
        if(!(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty()))
        {
          // Same reverse-and-execute step as the first flush alternative, again on the original
          // updates list.
          term = reverse_0_0.instance.invoke(context, updates);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, termParam, term)) != null)
          {
            //build term
            term = factory.makeAppl(editor_2._consModelDatabase_3
              , new IStrategoTerm[]{ first
              , editor_2.constNil0
              , last
              });
            break matched;
          }

          //restore state
          term = termParam;

          // As before, the fresh reference takes termParam.
          TermReference frames = new TermReference();
          if(frames.value == null)
            frames.value = term;
          else if(frames.value != term && !frames.value.match(term))
            break report;

          //report the failed update together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            lifted274 message = new lifted274();
            message.g_95 = frames;
            term = report_failure_1_0.instance.invoke(context, term, message);
            if(term != null)
            {
              //build term
              term = factory.makeAppl(editor_2._consModelDatabase_3
                , new IStrategoTerm[]{ first
                , editor_2.constNil0
                , last
                });
              break matched;
            }
          }
        }

        //restore state
        term = termParam;
      }

      //ModelDatabase(_, [], _) is returned unchanged
      if(c == editor_2._consModelDatabase_3)
      {
        // Repeats the empty-update check against the same unchanged termParam.
        IStrategoTerm updates = termParam.getSubterm(1);
        if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
          break matched;
        term = termParam;
      }

      //ModelDatabase(first, updates, last): run the pending updates in order and clear them
      if(c == editor_2._consModelDatabase_3)
      {
        IStrategoTerm first = termParam.getSubterm(0);
        IStrategoTerm updates = termParam.getSubterm(1);
        IStrategoTerm last = termParam.getSubterm(2);
        report:
        if(!(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty()))
        {
          // Same reverse-and-execute step as the earlier flush alternatives.
          term = reverse_0_0.instance.invoke(context, updates);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, termParam, term)) != null)
          {
            //build term
            term = factory.makeAppl(editor_2._consModelDatabase_3
              , new IStrategoTerm[]{ first
              , editor_2.constNil0
              , last
              });
            break matched;
          }

          //restore state
          term = termParam;

          TermReference frames = new TermReference();
          if(frames.value == null)
            frames.value = term;
          else if(frames.value != term && !frames.value.match(term))
            break report;

          //report the failed update together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            lifted274 message = new lifted274();
            message.g_95 = frames;
            term = report_failure_1_0.instance.invoke(context, term, message);
            if(term != null)
            {
              //build term
              term = factory.makeAppl(editor_2._consModelDatabase_3
                , new IStrategoTerm[]{ first
                , editor_2.constNil0
                , last
                });
              break matched;
            }
          }
        }

        //restore state
        term = termParam;
      }

      //ModelDatabase(_, [], _) is returned unchanged
      if(c == editor_2._consModelDatabase_3)
      {
        // Repeats the empty-update check against the same unchanged termParam.
        IStrategoTerm updates = termParam.getSubterm(1);
        if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
          break matched;
        term = termParam;
      }

      //ModelDatabase(first, updates, last): run the pending updates in order and clear them
      if(c == editor_2._consModelDatabase_3)
      {
        IStrategoTerm first = termParam.getSubterm(0);
        IStrategoTerm updates = termParam.getSubterm(1);
        IStrategoTerm last = termParam.getSubterm(2);
        report:
        if(!(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty()))
        {
          // Same reverse-and-execute step as the earlier flush alternatives.
          term = reverse_0_0.instance.invoke(context, updates);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, termParam, term)) != null)
          {
            //build term
            term = factory.makeAppl(editor_2._consModelDatabase_3
              , new IStrategoTerm[]{ first
              , editor_2.constNil0
              , last
              });
            break matched;
          }

          //restore state
          term = termParam;

          TermReference frames = new TermReference();
          if(frames.value == null)
            frames.value = term;
          else if(frames.value != term && !frames.value.match(term))
            break report;

          //report the failed update together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            lifted274 message = new lifted274();
            message.g_95 = frames;
            term = report_failure_1_0.instance.invoke(context, term, message);
            if(term != null)
            {
              //build term
              term = factory.makeAppl(editor_2._consModelDatabase_3
                , new IStrategoTerm[]{ first
                , editor_2.constNil0
                , last
                });
              break matched;
            }
          }
        }

        //restore state
        term = termParam;
      }

      //ModelDatabase(_, [], _) is returned unchanged
      if(c == editor_2._consModelDatabase_3)
      {
        IStrategoTerm updates = termParam.getSubterm(1);
        if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
          break matched;
        term = termParam;
      }

      //last alternative: failure is returned if no match
      if(c != editor_2._consModelDatabase_3)
      {
        // Every alternative requires the ModelDatabase constructor, so any other term fails here
        // after the frame is popped. This includes non-application terms, for which c is null.
        context.popOnFailure();
        return null;
      }

      // The final alternative is the same flush written without labels, and each failed step
      // returns null directly instead of falling through.
      IStrategoTerm first = termParam.getSubterm(0);
      IStrategoTerm updates = termParam.getSubterm(1);
      IStrategoTerm last = termParam.getSubterm(2);
      // In this alternative an empty update list fails instead of returning the input.
      if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
      {
        context.popOnFailure();
        return null;
      }

      term = reverse_0_0.instance.invoke(context, updates);
      // The || short-circuits, so execute$Updates$Now_0_1 runs only when reverse_0_0 produced a
      // list, and a failure of either step leads to the reporting path.
      if(term == null || (term = execute$Updates$Now_0_1.instance.invoke(context, termParam, term)) == null)
      {
        //restore state
        term = termParam;

        TermReference frames = new TermReference();
        if(frames.value == null)
          frames.value = term;
        else if(frames.value != term && !frames.value.match(term))
        {
          // This runs only when frames already held a different term that does not match
          // termParam.
          context.popOnFailure();
          return null;
        }

        //report the failed update together with the current stack frames
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted274 message = new lifted274();
        message.g_95 = frames;
        term = report_failure_1_0.instance.invoke(context, term, message);
        // A failed report ends the whole strategy with null, so the database is not cleared in
        // that case.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        //build term
        term = factory.makeAppl(editor_2._consModelDatabase_3
          , new IStrategoTerm[]{ first
          , editor_2.constNil0
          , last
          });
      }
      else
      {
        //build term
        term = factory.makeAppl(editor_2._consModelDatabase_3
          , new IStrategoTerm[]{ first
          , editor_2.constNil0
          , last
          });
      }
    }

    // Pairs with the context.push at entry. Every successful path reaches this point, either
    // through break matched or by leaving the final alternative.
    context.popOnSuccess();
    return term;
  }
}
