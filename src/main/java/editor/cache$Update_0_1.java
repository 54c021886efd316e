/*
 * Extends a model database term with one new cache entry, bounded by a size limit. The database is
 * a three-part ModelDatabase term whose middle part is the entry list. max$Cache$Size and length
 * supply the two numbers compared by gt. When the limit is reached, flush$Update$Cache is called
 * and only its success is used. The same attempt is written out five times in a row, each starting
 * again from the original input; a failed attempt reports its failure and hands over to the next,
 * and only the fifth attempt's failure makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  // Prepends term2 to the cached entries of a ModelDatabase while the maximum cache size
  // exceeds the current length; otherwise the cache is flushed and restarted with term2 only.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term2){
    ITermFactory termFactory = context.getFactory();
    // Names this frame on the context's call stack. Each exit below pops it, with popOnSuccess
    // when returning a database and popOnFailure when returning null.
    context.push("cacheUpdate_0_1");
    // t_14 keeps the untouched input so the second attempt can start from it after term has been
    // overwritten by intermediate results.
    IStrategoTerm t_14 = term;
    IStrategoTerm t_13 = null;
    IStrategoTerm t_15 = null;
    IStrategoTerm t_16 = null;
    IStrategoTerm t_11 = null;
    IStrategoTerm t_12 = null;
    // t_12 and term3 also hold the input: term3 is what the failure report is built from, and t_12
    // is what term is reset to once the attempt ends.
    t_12 = term;
    IStrategoTerm term3 = term;
    l1: {
      l2: {
        l3: {
          // Only a ModelDatabase application is handled, its constructor compared by identity with
          // the one held in editor_2; any other term skips straight to the failure report.
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          { t_13 = term.getSubterm(0);
            t_15 = term.getSubterm(1);
            t_16 = term.getSubterm(2);
            IStrategoTerm term4 = term;
            IStrategoTerm t_17 = null;
            IStrategoTerm t_18 = null;
            t_17 = term;
            // max$Cache$Size is given the whole database, not just its list, and its result
            // replaces term, which is why t_17 keeps the database for the rebuild.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            { t_18 = term;
              // The length of the entry list t_15 is the second number compared.
              term = length_0_0.instance.invoke(context, t_15);
              if (term != null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{t_18, term});
                // gt on the pair (limit, length) succeeds only when the limit is strictly greater.
                // Example: limit 3 with two entries gives (3, 2), which succeeds, so the new entry
                // is prepended and the list grows to three; with three entries, (3, 3) fails and
                // the flush branch below runs.
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                { term = t_17;
                  // checkListTail yields the entry list typed as a list, or null if it is not one;
                  // null abandons the attempt without trying the flush branch and goes straight to
                  // the failure report.
                  IStrategoList termTail0 = Term.checkListTail(t_15);
                  if (termTail0 == null){break l3;}
                  // The new entry goes at the head, so the list runs from newest to oldest; the
                  // first and third parts are reused unchanged.
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_13, 
                    termFactory.makeListCons(term2, termTail0), 
                    t_16});
                  // t_11 doubles as the success flag checked after the l2 block.
                  t_11 = term;
                  break l2;
                }
              }
            }
            // Reached when the limit, length or comparison call fails. The flush gets the original
            // database kept in term4; its returned term is not used, only whether it succeeded.
            term = flush$Update$Cache_0_0.instance.invoke(context, term4);
            if (term != null)
            { term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_13, 
                termFactory.makeListCons(term2, (IStrategoList)editor_2.constNil0), 
                t_16});
              t_11 = term;
              break l2;
            }
          }
        }
        // Failure path, reached when the input is not a ModelDatabase, its list part is not a
        // list, or the flush fails. It reports the failure and leaves t_11 null, so control moves
        // to the next attempt whether or not the report succeeds.
        term = term3;
        // A fresh reference starts empty, so the first branch binds it to the input; the reference
        // is then handed to lifted269, the strategy argument report_failure receives.
        TermReference termRef12 = new TermReference();
        if(termRef12.value == null)
        {
          termRef12.value = term;
        }
        else if(termRef12.value != term && !termRef12.value.match(term))
        {
          break l1;
        }
        // The frame names of the current call stack are the term passed to report_failure; if the
        // primitive fails, the report is skipped but the next attempt still runs.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break l1;
        lifted269 aStrat4 = new lifted269();
        aStrat4.t_91 = termRef12;
        term = report_failure_1_0.instance.invoke(context, term, aStrat4);
        if(term == null){break l1;}
      }
      // term goes back to the input, and a result is returned only when t_11 was set by one of the
      // two rebuild branches.
      term = t_12;
      if (t_11 != null)
      { term = t_11;
        context.popOnSuccess();
        return term;
      }
    }
    // Second attempt: the same steps as above, restarted from the original input kept in t_14. The
    // third and fourth attempts below follow the same pattern.
    term = t_14;
    IStrategoTerm term5 = term;
    IStrategoTerm t_19 = null;
    IStrategoTerm t_20 = null;
    IStrategoTerm t_21 = null;
    IStrategoTerm t_11_0 = null;
    IStrategoTerm t_10 = null;
    t_11_0 = term;
    IStrategoTerm term6 = term;
    l4: {
      l5: {
        l6: {
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          { t_19 = term.getSubterm(0);
            t_20 = term.getSubterm(1);
            t_21 = term.getSubterm(2);
            IStrategoTerm term7 = term;
            IStrategoTerm t_22 = null;
            IStrategoTerm t_23 = null;
            t_22 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            { t_23 = term;
              term = length_0_0.instance.invoke(context, t_20);
              if (term != null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{t_23, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                { term = t_22;
                  IStrategoList termTail1 = Term.checkListTail(t_20);
                  if (termTail1 == null){break l6;}
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_19, 
                    termFactory.makeListCons(term2, termTail1), 
                    t_21});
                  t_10 = term;
                  break l5;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, term7);
            if (term != null)
            { term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_19, 
                termFactory.makeListCons(term2, (IStrategoList)editor_2.constNil0), 
                t_21});
              t_10 = term;
              break l5;
            }
          }
        }
        term = term6;
        TermReference termRef13 = new TermReference();
        if(termRef13.value == null)
        {
          termRef13.value = term;
        }
        else if(termRef13.value != term && !termRef13.value.match(term))
        {
          break l4;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break l4;
        lifted269 aStrat5 = new lifted269();
        aStrat5.t_91 = termRef13;
        term = report_failure_1_0.instance.invoke(context, term, aStrat5);
        if(term == null){break l4;}
      }
      term = t_11_0;
      if (t_10 != null)
      { term = t_10;
        context.popOnSuccess();
        return term;
      }
    }
    term = term5;
    IStrategoTerm term8 = term;
    IStrategoTerm t_24 = null;
    IStrategoTerm t_25 = null;
    IStrategoTerm t_26 = null;
    IStrategoTerm t_9 = null;
    IStrategoTerm t_8 = null;
    t_9 = term;
    IStrategoTerm term9 = term;
    l7: {
      l8: {
        l9: {
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          { t_24 = term.getSubterm(0);
            t_25 = term.getSubterm(1);
            t_26 = term.getSubterm(2);
            IStrategoTerm term10 = term;
            IStrategoTerm t_27 = null;
            IStrategoTerm t_28 = null;
            t_27 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            { t_28 = term;
              term = length_0_0.instance.invoke(context, t_25);
              if (term != null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{t_28, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                { term = t_27;
                  IStrategoList termTail2 = Term.checkListTail(t_25);
                  if (termTail2 == null){break l9;}
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_24, 
                    termFactory.makeListCons(term2, termTail2), 
                    t_26});
                  t_8 = term;
                  break l8;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, term10);
            if (term != null)
            { term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_24, 
                termFactory.makeListCons(term2, (IStrategoList)editor_2.constNil0), 
                t_26});
              t_8 = term;
              break l8;
            }
          }
        }
        term = term9;
        TermReference termRef14 = new TermReference();
        if(termRef14.value == null)
        {
          termRef14.value = term;
        }
        else if(termRef14.value != term && !termRef14.value.match(term))
        {
          break l7;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break l7;
        lifted269 aStrat6 = new lifted269();
        aStrat6.t_91 = termRef14;
        term = report_failure_1_0.instance.invoke(context, term, aStrat6);
        if(term == null){break l7;}
      }
      term = t_9;
      if (t_8 != null)
      { term = t_8;
        context.popOnSuccess();
        return term;
      }
    }
    term = term8;
    IStrategoTerm term11 = term;
    IStrategoTerm t_29 = null;
    IStrategoTerm t_30 = null;
    IStrategoTerm t_31 = null;
    IStrategoTerm t_7 = null;
    IStrategoTerm t_6 = null;
    t_7 = term;
    IStrategoTerm term12 = term;
    l10: {
      l11: {
        l12: {
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          { t_29 = term.getSubterm(0);
            t_30 = term.getSubterm(1);
            t_31 = term.getSubterm(2);
            IStrategoTerm term13 = term;
            IStrategoTerm t_32 = null;
            IStrategoTerm t_33 = null;
            t_32 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            { t_33 = term;
              term = length_0_0.instance.invoke(context, t_30);
              if (term != null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{t_33, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                { term = t_32;
                  IStrategoList termTail3 = Term.checkListTail(t_30);
                  if (termTail3 == null){break l12;}
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_29, 
                    termFactory.makeListCons(term2, termTail3), 
                    t_31});
                  t_6 = term;
                  break l11;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, term13);
            if (term != null)
            { term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_29, 
                termFactory.makeListCons(term2, (IStrategoList)editor_2.constNil0), 
                t_31});
              t_6 = term;
              break l11;
            }
          }
        }
        term = term12;
        TermReference termRef15 = new TermReference();
        if(termRef15.value == null)
        {
          termRef15.value = term;
        }
        else if(termRef15.value != term && !termRef15.value.match(term))
        {
          break l10;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break l10;
        lifted269 aStrat7 = new lifted269();
        aStrat7.t_91 = termRef15;
        term = report_failure_1_0.instance.invoke(context, term, aStrat7);
        if(term == null){break l10;}
      }
      term = t_7;
      if (t_6 != null)
      { term = t_6;
        context.popOnSuccess();
        return term;
      }
    }
    // Fifth and last attempt. Its steps match the earlier ones, but each failure exit here returns
    // null with popOnFailure instead of moving on.
    term = term11;
    IStrategoTerm t_34 = null;
    IStrategoTerm t_35 = null;
    IStrategoTerm t_36 = null;
    IStrategoTerm t_4 = null;
    IStrategoTerm t_5 = null;
    t_5 = term;
    IStrategoTerm term14 = term;
    l13: {
      l14: {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        { t_34 = term.getSubterm(0);
          t_35 = term.getSubterm(1);
          t_36 = term.getSubterm(2);
          IStrategoTerm term15 = term;
          IStrategoTerm t_37 = null;
          IStrategoTerm t_38 = null;
          t_37 = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if (term != null)
          { t_38 = term;
            term = length_0_0.instance.invoke(context, t_35);
            if (term != null)
            { term = termFactory.makeTuple(new IStrategoTerm[]{t_38, term});
              term = gt_0_0.instance.invoke(context, term);
              if (term != null)
              { term = t_37;
                IStrategoList termTail4 = Term.checkListTail(t_35);
                if (termTail4 == null){break l14;}
                term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_34, 
                  termFactory.makeListCons(term2, termTail4), 
                  t_36});
                t_4 = term;
                break l13;
              }
            }
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, term15);
          if (term != null)
          { term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{t_34, 
              termFactory.makeListCons(term2, (IStrategoList)editor_2.constNil0), 
              t_36});
            t_4 = term;
            break l13;
          }
        }
      }
      term = term14;
      TermReference termRef16 = new TermReference();
      if(termRef16.value == null)
      {
        termRef16.value = term;
      }
      else if(termRef16.value != term && !termRef16.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      lifted269 aStrat8 = new lifted269();
      aStrat8.t_91 = termRef16;
      term = report_failure_1_0.instance.invoke(context, term, aStrat8);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = t_5;
    // t_4 is null when the failure report succeeded; even then the strategy fails, because only a
    // rebuilt database counts as a result.
    if (t_4 == null)
    { context.popOnFailure();
      return null;
    }
    term = t_4;
    context.popOnSuccess();
    return term;
  }
}
