/*
 * Computes, for a pair of objects, the attribute names that pass a filter comparing the two
 * objects. The input must be a two-element tuple. The name lists of both elements come from
 * get$Object$Att$Names_0_0, are joined with conc_0_0, are deduplicated with make_set_0_0 and are
 * filtered by filter_1_0 with a lifted64 closure that holds both elements. The same steps run up
 * to four times from the original input with fresh bindings, and the first attempt that succeeds
 * gives the result. The strategy returns null only when the fourth attempt also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Each return pops this frame: popOnSuccess with a list, popOnFailure with null.
    context.push("getChangedAtts_0_0"); 
    IStrategoTerm initialTerm = term;
    // The references are fresh for each attempt and start empty, so the checks below bind them to
    // the tuple's two elements rather than compare them.
    TermReference left1 = new TermReference();
    TermReference right1 = new TermReference();
    IStrategoTerm leftNames1 = null;
    IStrategoTerm pair1 = null;
    first: {
      // Any other input, such as a triple or a list, skips this attempt; every later attempt makes
      // the same shape test, so the final one then returns null.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if(left1.value == null) {
          left1.value = term.getSubterm(0);
        } else if(left1.value != term.getSubterm(0) && !left1.value.match(term.getSubterm(0))) {
          break first;
        }
        if(right1.value == null) {
          right1.value = term.getSubterm(1);
        } else if(right1.value != term.getSubterm(1) && !right1.value.match(term.getSubterm(1))) {
          break first;
        }
        // The tuple is kept so that the current term can be reset to it between the two name
        // lookups.
        pair1 = term;
        if(left1.value != null) {
          // If the lookup fails for the left object, this whole attempt is abandoned and the next
          // one begins.
          term = get$Object$Att$Names_0_0.instance.invoke(context, left1.value);
          if(term != null) {
            leftNames1 = term;
            term = pair1;
            if(right1.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, right1.value);
              if(term != null) {
                // union of the attribute names of both objects
                term = termFactory.makeTuple(new IStrategoTerm[]{leftNames1, term});
                // With names [a, b] and [b, c], conc_0_0 gives [a, b, b, c] and make_set_0_0 keeps
                // a, b and c once each, so a shared attribute is tested only once by the filter.
                term = conc_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if(term != null) {
                    // The closure receives the references themselves in g_64 and h_64, so it sees
                    // the bound left and right objects for each name it tests.
                    lifted64 changedFilter1 = new lifted64();
                    changedFilter1.g_64 = left1;
                    changedFilter1.h_64 = right1;
                    // filter_1_0 keeps the closure's result for each name where the closure
                    // succeeds and drops the rest, so an empty list still counts as success.
                    term = filter_1_0.instance.invoke(context, term, changedFilter1);
                    if(term != null) {
                      // The first successful attempt ends the strategy; later attempts run only
                      // after an earlier one failed at some step.
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restart from the unchanged input. This attempt repeats the same steps with the same filter
    // closure, lifted64.
    term = initialTerm;
    IStrategoTerm secondTerm = term;
    TermReference left2 = new TermReference();
    TermReference right2 = new TermReference();
    IStrategoTerm leftNames2 = null;
    IStrategoTerm pair2 = null;
    // The second attempt makes the same checks as the first, with its own references left2 and
    // right2.
    second: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if(left2.value == null) {
          left2.value = term.getSubterm(0);
        } else if(left2.value != term.getSubterm(0) && !left2.value.match(term.getSubterm(0))) {
          break second;
        }
        if(right2.value == null) {
          right2.value = term.getSubterm(1);
        } else if(right2.value != term.getSubterm(1) && !right2.value.match(term.getSubterm(1))) {
          break second;
        }
        pair2 = term;
        if(left2.value != null) {
          term = get$Object$Att$Names_0_0.instance.invoke(context, left2.value);
          if(term != null) {
            leftNames2 = term;
            term = pair2;
            if(right2.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, right2.value);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{leftNames2, term});
                term = conc_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if(term != null) {
                    lifted64 changedFilter2 = new lifted64();
                    changedFilter2.g_64 = left2;
                    changedFilter2.h_64 = right2;
                    term = filter_1_0.instance.invoke(context, term, changedFilter2);
                    if(term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // secondTerm was set from initialTerm, so this also restarts from the original input, again
    // with the same filter closure, lifted64.
    term = secondTerm;
    IStrategoTerm thirdTerm = term;
    TermReference left3 = new TermReference();
    TermReference right3 = new TermReference();
    IStrategoTerm leftNames3 = null;
    IStrategoTerm pair3 = null;
    // The third attempt again binds fresh references, left3 and right3, from the original tuple.
    third: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        if(left3.value == null) {
          left3.value = term.getSubterm(0);
        } else if(left3.value != term.getSubterm(0) && !left3.value.match(term.getSubterm(0))) {
          break third;
        }
        if(right3.value == null) {
          right3.value = term.getSubterm(1);
        } else if(right3.value != term.getSubterm(1) && !right3.value.match(term.getSubterm(1))) {
          break third;
        }
        pair3 = term;
        if(left3.value != null) {
          term = get$Object$Att$Names_0_0.instance.invoke(context, left3.value);
          if(term != null) {
            leftNames3 = term;
            term = pair3;
            if(right3.value != null) {
              term = get$Object$Att$Names_0_0.instance.invoke(context, right3.value);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{leftNames3, term});
                term = conc_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = make_set_0_0.instance.invoke(context, term);
                  if(term != null) {
                    lifted64 changedFilter3 = new lifted64();
                    changedFilter3.g_64 = left3;
                    changedFilter3.h_64 = right3;
                    term = filter_1_0.instance.invoke(context, term, changedFilter3);
                    if(term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Last attempt, again with the same filter closure, lifted64. A failure at any step here makes
    // the whole strategy return null.
    term = thirdTerm;
    TermReference left4 = new TermReference();
    TermReference right4 = new TermReference();
    IStrategoTerm leftNames4 = null;
    IStrategoTerm pair4 = null;
    // Unlike the earlier attempts, each check here returns null at once instead of passing on to
    // another attempt.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    if(left4.value == null) {
      left4.value = term.getSubterm(0);
    } else if(left4.value != term.getSubterm(0) && !left4.value.match(term.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    if(right4.value == null) {
      right4.value = term.getSubterm(1);
    } else if(right4.value != term.getSubterm(1) && !right4.value.match(term.getSubterm(1))) {
      context.popOnFailure();
      return null;
    }
    pair4 = term;
    if(left4.value == null) {
      context.popOnFailure();
      return null;
    }
    // The lookups keep the same order as before: left object first, then right, with the pair
    // restored in between.
    term = get$Object$Att$Names_0_0.instance.invoke(context, left4.value);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    leftNames4 = term;
    term = pair4;
    if(right4.value == null) {
      context.popOnFailure();
      return null;
    }
    term = get$Object$Att$Names_0_0.instance.invoke(context, right4.value);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // This is the same union as before: concatenation followed by deduplication.
    term = termFactory.makeTuple(new IStrategoTerm[]{leftNames4, term});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = make_set_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    lifted64 changedFilter4 = new lifted64();
    changedFilter4.g_64 = left4;
    changedFilter4.h_64 = right4;
    // The closure holds left4 and right4, the bindings from this final attempt.
    term = filter_1_0.instance.invoke(context, term, changedFilter4);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // Success returns the filtered list of names.
    context.popOnSuccess();
    return term;
  } 

}
