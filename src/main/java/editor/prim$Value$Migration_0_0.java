/*
 * Takes a 2-tuple whose first element is a 2-tuple of two names and whose second element is a
 * value, and returns that value unchanged when the names are accepted, or null when they are not.
 * Alternatives are tried in a fixed order: names that match each other, then exact string pairs
 * linking "string" with "date", "int", "url" or "text" in either direction, then, if has$Upper_0_0
 * succeeds on either name, both names are lower-cased and the whole strategy runs again on the
 * rebuilt tuple. That sequence appears three times, each time against the restored input, and only
 * after the third one fails does the method pop its context frame and return null. Callers and the
 * recursive step both go through the shared instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * A Stratego strategy with no strategy arguments, run through invoke(Context, IStrategoTerm). It
 * keeps no state of its own, so one object can serve every call, including the nested calls it
 * makes on itself.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * The shared object that callers use to run this strategy. The recursive call inside invoke also
   * lands on this same object, because invoke calls itself directly.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  /**
   * Returns the value part of the input tuple, always unchanged, or null when no alternative
   * accepts the pair of names. The input must be non-null, because its term type is read before
   * any other check. Each exit pops the frame pushed on entry exactly once: popOnSuccess when a
   * result is returned, popOnFailure when null is returned.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
  // The factory is used only to build the lower-cased ((from, to), value) tuple before each
  // recursive call. No other alternative builds a new term.
  final ITermFactory termFactory = context.getFactory();
    // Pushes a named frame on the context stack for tracing. Both exits below balance it, and a
    // recursive call pushes and pops its own frame inside this one.
    context.push("primValueMigration_0_0");
    // These locals are left unassigned until a pattern binds them. Each one holds a subterm
    // captured by a single alternative and is read only inside that alternative's branch.
    IStrategoTerm
      a_316, 
      b_316;

    IStrategoTerm
      z_315, 
      y_315, 
      x_315, 
      w_315, 
      v_315, 
      u_315, 
      t_315, 
      s_315, 
      j_315;

    IStrategoTerm
      k_315, 
      m_315, 
      o_315;

    IStrategoTerm
      h_315, 
      i_315;

    IStrategoTerm
      f_315, 
      e_315, 
      d_315, 
      c_315, 
      b_315, 
      a_315;

    IStrategoTerm
      z_314, 
      y_314, 
      m_314, 
      o_314, 
      p_314, 
      s_314;

    IStrategoTerm
      h_314, 
      l_314;

    IStrategoTerm
      g_314, 
      e_314, 
      c_314, 
      a_314;

    IStrategoTerm
      z_313, 
      y_313, 
      x_313, 
      v_313;

    IStrategoTerm
      g_313, 
      h_313, 
      i_313, 
      n_313;

    // Records whether either captured name passed has$Upper_0_0. It is reset by each of the three
    // lower-casing alternatives before it is read.
    boolean boolResult;

    // Leaving this block, whether by a break or by a matching pair branch falling through its else
    // chain, means success with term as the result. The only path that returns null is the one at
    // the bottom of the innermost else.
    l1: {
      // The input is saved so that a failed alternative can put term back before the next one is
      // tried. Alternatives that call other strategies overwrite term with their results.
      IStrategoTerm fallback602 = term;
      // First alternative, for the shape ((a, a), v): both names must be the same term. For
      // example, (("int", "int"), 5) yields 5.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm sub802 = term.getSubterm(0);
        if (sub802.getTermType() == IStrategoTerm.TUPLE && sub802.getSubtermCount() == 2) {
          a_316 = sub802.getSubterm(0);
          // The reference comparison settles shared subterms without walking them. Otherwise match
          // compares the two names structurally, so equal names built separately are still
          // accepted.
          if(sub802.getSubterm(1) == a_316 || a_316.match(sub802.getSubterm(1))) {
            b_316 = term.getSubterm(1);
            // The result is the value subterm itself. No conversion is applied.
            term = b_316;
            break l1;
          }
        }
      }
      // This restores the saved input. Here term has not been changed yet, but every later
      // alternative relies on the same pattern.
      term = fallback602;

      // Each pair test saves its input in the same way, so the next test in the else chain starts
      // from the original tuple.
      IStrategoTerm fallback603 = term;
      IStrategoTerm sub803;
      IStrategoTerm sub804;
      IStrategoTerm sub805;
      // Accepts from "string" to "date". Both names must be string terms with exactly these
      // contents, and the type checks run before each cast, so a non-string name makes the test
      // false instead of throwing. The comparison is case-sensitive, so ("String", "date") fails
      // here.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub803 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub803.getSubtermCount() == 2 && (sub804 = sub803.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub804).stringValue()) && (sub805 = sub803.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub805).stringValue())) {
        z_315 = term.getSubterm(1);
        // On success, control skips every remaining else and reaches popOnSuccess with the value
        // as the result.
        term = z_315;
      } else {
        term = fallback603;

        IStrategoTerm fallback604 = term;
        IStrategoTerm sub806;
        IStrategoTerm sub807;
        IStrategoTerm sub808;
        // Accepts from "date" to "string", the reverse of the previous pair. Pairs are listed one
        // direction at a time, so each direction needs its own test.
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub806 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub806.getSubtermCount() == 2 && (sub807 = sub806.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub807).stringValue()) && (sub808 = sub806.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub808).stringValue())) {
          y_315 = term.getSubterm(1);
          term = y_315;
        } else {
          term = fallback604;

          IStrategoTerm fallback605 = term;
          IStrategoTerm sub809;
          IStrategoTerm sub810;
          IStrategoTerm sub811;
          // Accepts from "int" to "string". Only the listed pairs succeed: for example, ("int",
          // "date") matches none of the eight tests.
          if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub809 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub809.getSubtermCount() == 2 && (sub810 = sub809.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub810).stringValue()) && (sub811 = sub809.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub811).stringValue())) {
            x_315 = term.getSubterm(1);
            term = x_315;
          } else {
            term = fallback605;

            IStrategoTerm fallback606 = term;
            IStrategoTerm sub812;
            IStrategoTerm sub813;
            IStrategoTerm sub814;
            // Accepts from "string" to "int", the reverse of the previous pair.
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub812 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub812.getSubtermCount() == 2 && (sub813 = sub812.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub813).stringValue()) && (sub814 = sub812.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub814).stringValue())) {
              w_315 = term.getSubterm(1);
              term = w_315;
            } else {
              term = fallback606;

              IStrategoTerm fallback607 = term;
              IStrategoTerm sub815;
              IStrategoTerm sub816;
              IStrategoTerm sub817;
              // Accepts from "string" to "url".
              if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub815 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub815.getSubtermCount() == 2 && (sub816 = sub815.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub816).stringValue()) && (sub817 = sub815.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub817).stringValue())) {
                v_315 = term.getSubterm(1);
                term = v_315;
              } else {
                term = fallback607;

                IStrategoTerm fallback608 = term;
                IStrategoTerm sub818;
                IStrategoTerm sub819;
                IStrategoTerm sub820;
                // Accepts from "url" to "string".
                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub818 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub818.getSubtermCount() == 2 && (sub819 = sub818.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub819).stringValue()) && (sub820 = sub818.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub820).stringValue())) {
                  u_315 = term.getSubterm(1);
                  term = u_315;
                } else {
                  term = fallback608;

                  IStrategoTerm fallback609 = term;
                  IStrategoTerm sub821;
                  IStrategoTerm sub822;
                  IStrategoTerm sub823;
                  // Accepts from "string" to "text".
                  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub821 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub821.getSubtermCount() == 2 && (sub822 = sub821.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub822).stringValue()) && (sub823 = sub821.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub823).stringValue())) {
                    t_315 = term.getSubterm(1);
                    term = t_315;
                  } else {
                    term = fallback609;

                    IStrategoTerm fallback610 = term;
                    IStrategoTerm sub824;
                    IStrategoTerm sub825;
                    IStrategoTerm sub826;
                    // Accepts from "text" to "string". This is the last exact pair before the
                    // lower-casing alternative.
                    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub824 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub824.getSubtermCount() == 2 && (sub825 = sub824.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub825).stringValue()) && (sub826 = sub824.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub826).stringValue())) {
                      s_315 = term.getSubterm(1);
                      term = s_315;
                    } else {
                      term = fallback610;

                      // Type names with upper case: lower-case both and migrate again
                      IStrategoTerm fallback611 = term;
                      // Applies only when the input still has the ((from, to), value) shape. For
                      // example, if has$Upper_0_0 succeeds on "Int", then (("Int", "String"), v)
                      // becomes (("int", "string"), v), and the nested call accepts it through the
                      // int-to-string pair and returns v.
                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                      {
                        IStrategoTerm sub827 = term.getSubterm(0);
                        if (sub827.getTermType() == IStrategoTerm.TUPLE && sub827.getSubtermCount() == 2) {
                          // Captures the two names and the value so that the tuple can be rebuilt
                          // after lower-casing. The value is reused as it is.
                          k_315 = sub827.getSubterm(0);
                          m_315 = sub827.getSubterm(1);
                          j_315 = term.getSubterm(1);

                          // The do/while(false) gives a short-circuit "or": a break after the
                          // first successful has$Upper_0_0 call skips the second call.
                          do
                          {
                          // Only whether this returns null matters. The returned term is left in
                          // term and is discarded by the restore below if this alternative fails.
                          term = has$Upper_0_0.instance.invoke(context, k_315);
                          if(term != null) {
                            boolResult = true;
                            break;
                          }

                          term = has$Upper_0_0.instance.invoke(context, m_315);
                          if(term != null) {
                            boolResult = true;
                            break;
                          }

                          boolResult = false;
                          } while(false);

                          // If neither name passed has$Upper_0_0, control goes straight to the
                          // restore, and the lower-casing and the recursion are skipped.
                          if(boolResult) {
                            // The lower-cased first name is kept in its own local because term is
                            // reused for the second lower_case_0_0 call. If either call returns
                            // null, this alternative fails.
                            term = lower_case_0_0.instance.invoke(context, k_315);
                            if(term != null) {
                              o_315 = term;
                              term = lower_case_0_0.instance.invoke(context, m_315);
                              if(term != null) {
                                // Builds the tuple ((lower-cased from, lower-cased to), value),
                                // keeping the original value term.
                                term = termFactory.makeTuple(termFactory.makeTuple(o_315, term), j_315);
                                // Runs the whole strategy again on the lower-cased tuple, which
                                // pushes and pops its own frame. Success ends this call with the
                                // nested result, and a null falls through to the restore.
                                term = invoke(context, term);
                                if(term != null) {
                                  break l1;
                                }
                              }
                            }
                          }
                        }
                      }
                      // Needed because term may now hold a has$Upper_0_0 result, a lower-cased
                      // name or null. Without this line the next alternative would test the wrong
                      // term, or dereference null.
                      term = fallback611;

                      // The second round starts here. It repeats the same-name test, the eight
                      // pairs and the lower-casing alternative against the restored input.
                      IStrategoTerm fallback613 = term;
                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                      {
                        IStrategoTerm sub828 = term.getSubterm(0);
                        if (sub828.getTermType() == IStrategoTerm.TUPLE && sub828.getSubtermCount() == 2) {
                          h_315 = sub828.getSubterm(0);
                          // Same test as before: reference identity first, then a structural match
                          // of the two names.
                          if(sub828.getSubterm(1) == h_315 || h_315.match(sub828.getSubterm(1))) {
                            i_315 = term.getSubterm(1);
                            term = i_315;
                            // Success exits the labelled block, and the method then pops its frame
                            // and returns the value.
                            break l1;
                          }
                        }
                      }
                      // Restores the input after a failed same-name test in the second round.
                      term = fallback613;

                      IStrategoTerm fallback614 = term;
                      IStrategoTerm sub829;
                      IStrategoTerm sub830;
                      IStrategoTerm sub831;
                      // Second-round pair: from "string" to "date".
                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub829 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub829.getSubtermCount() == 2 && (sub830 = sub829.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub830).stringValue()) && (sub831 = sub829.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub831).stringValue())) {
                        f_315 = term.getSubterm(1);
                        term = f_315;
                      } else {
                        term = fallback614;

                        IStrategoTerm fallback615 = term;
                        IStrategoTerm sub832;
                        IStrategoTerm sub833;
                        IStrategoTerm sub834;
                        // Second-round pair: from "date" to "string".
                        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub832 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub832.getSubtermCount() == 2 && (sub833 = sub832.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub833).stringValue()) && (sub834 = sub832.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub834).stringValue())) {
                          e_315 = term.getSubterm(1);
                          term = e_315;
                        } else {
                          term = fallback615;

                          IStrategoTerm fallback616 = term;
                          IStrategoTerm sub835;
                          IStrategoTerm sub836;
                          IStrategoTerm sub837;
                          // Second-round pair: from "int" to "string".
                          if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub835 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub835.getSubtermCount() == 2 && (sub836 = sub835.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub836).stringValue()) && (sub837 = sub835.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub837).stringValue())) {
                            d_315 = term.getSubterm(1);
                            term = d_315;
                          } else {
                            term = fallback616;

                            IStrategoTerm fallback617 = term;
                            IStrategoTerm sub838;
                            IStrategoTerm sub839;
                            IStrategoTerm sub840;
                            // Second-round pair: from "string" to "int".
                            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub838 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub838.getSubtermCount() == 2 && (sub839 = sub838.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub839).stringValue()) && (sub840 = sub838.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub840).stringValue())) {
                              c_315 = term.getSubterm(1);
                              term = c_315;
                            } else {
                              term = fallback617;

                              IStrategoTerm fallback618 = term;
                              IStrategoTerm sub841;
                              IStrategoTerm sub842;
                              IStrategoTerm sub843;
                              // Second-round pair: from "string" to "url".
                              if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub841 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub841.getSubtermCount() == 2 && (sub842 = sub841.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub842).stringValue()) && (sub843 = sub841.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub843).stringValue())) {
                                b_315 = term.getSubterm(1);
                                term = b_315;
                              } else {
                                term = fallback618;

                                IStrategoTerm fallback619 = term;
                                IStrategoTerm sub844;
                                IStrategoTerm sub845;
                                IStrategoTerm sub846;
                                // Second-round pair: from "url" to "string".
                                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub844 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub844.getSubtermCount() == 2 && (sub845 = sub844.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub845).stringValue()) && (sub846 = sub844.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub846).stringValue())) {
                                  a_315 = term.getSubterm(1);
                                  term = a_315;
                                } else {
                                  term = fallback619;

                                  IStrategoTerm fallback620 = term;
                                  IStrategoTerm sub847;
                                  IStrategoTerm sub848;
                                  IStrategoTerm sub849;
                                  // Second-round pair: from "string" to "text".
                                  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub847 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub847.getSubtermCount() == 2 && (sub848 = sub847.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub848).stringValue()) && (sub849 = sub847.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub849).stringValue())) {
                                    z_314 = term.getSubterm(1);
                                    term = z_314;
                                  } else {
                                    term = fallback620;

                                    IStrategoTerm fallback621 = term;
                                    IStrategoTerm sub850;
                                    IStrategoTerm sub851;
                                    IStrategoTerm sub852;
                                    // Second-round pair: from "text" to "string". Failing this
                                    // leads to the second lower-casing alternative.
                                    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub850 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub850.getSubtermCount() == 2 && (sub851 = sub850.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub851).stringValue()) && (sub852 = sub850.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub852).stringValue())) {
                                      y_314 = term.getSubterm(1);
                                      term = y_314;
                                    } else {
                                      term = fallback621;

                                      IStrategoTerm fallback622 = term;
                                      // Second lower-casing alternative. It has the same shape
                                      // check, the same has$Upper_0_0 test on either name and the
                                      // same rebuild-and-recurse steps as the first.
                                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                                      {
                                        IStrategoTerm sub853 = term.getSubterm(0);
                                        if (sub853.getTermType() == IStrategoTerm.TUPLE && sub853.getSubtermCount() == 2) {
                                          o_314 = sub853.getSubterm(0);
                                          p_314 = sub853.getSubterm(1);
                                          m_314 = term.getSubterm(1);

                                          do
                                          {
                                          // As in the first round, the result only signals success
                                          // or failure, and the short-circuit skips the second
                                          // call once the first succeeds.
                                          term = has$Upper_0_0.instance.invoke(context, o_314);
                                          if(term != null) {
                                            boolResult = true;
                                            break;
                                          }

                                          term = has$Upper_0_0.instance.invoke(context, p_314);
                                          if(term != null) {
                                            boolResult = true;
                                            break;
                                          }

                                          boolResult = false;
                                          } while(false);

                                          if(boolResult) {
                                            // Lower-cases the first name and keeps it before term
                                            // is overwritten by lower-casing the second name.
                                            term = lower_case_0_0.instance.invoke(context, o_314);
                                            if(term != null) {
                                              s_314 = term;
                                              term = lower_case_0_0.instance.invoke(context, p_314);
                                              if(term != null) {
                                                // Rebuilds ((lower-cased from, lower-cased to),
                                                // value) around the captured value term.
                                                term = termFactory.makeTuple(termFactory.makeTuple(s_314, term), m_314);
                                                // A recursive call that fails returns null, which
                                                // drops to the restore on the next unmatched line.
                                                term = invoke(context, term);
                                                if(term != null) {
                                                  break l1;
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                      // Restores the input so the third round does not see a
                                      // has$Upper_0_0 result, a lower-cased name or null.
                                      term = fallback622;

                                      IStrategoTerm fallback624 = term;
                                      // The third round starts here with the same-name test on the
                                      // restored input.
                                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                                      {
                                        IStrategoTerm sub854 = term.getSubterm(0);
                                        if (sub854.getTermType() == IStrategoTerm.TUPLE && sub854.getSubtermCount() == 2) {
                                          h_314 = sub854.getSubterm(0);
                                          // Accepts the names when they are the same reference or
                                          // structurally match.
                                          if(sub854.getSubterm(1) == h_314 || h_314.match(sub854.getSubterm(1))) {
                                            l_314 = term.getSubterm(1);
                                            term = l_314;
                                            break l1;
                                          }
                                        }
                                      }
                                      // Restores the input after a failed same-name test in the
                                      // third round.
                                      term = fallback624;

                                      IStrategoTerm fallback625 = term;
                                      IStrategoTerm sub855;
                                      IStrategoTerm sub856;
                                      IStrategoTerm sub857;
                                      // Third-round pair: from "string" to "date".
                                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub855 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub855.getSubtermCount() == 2 && (sub856 = sub855.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub856).stringValue()) && (sub857 = sub855.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub857).stringValue())) {
                                        g_314 = term.getSubterm(1);
                                        term = g_314;
                                      } else {
                                        term = fallback625;

                                        IStrategoTerm fallback626 = term;
                                        IStrategoTerm sub858;
                                        IStrategoTerm sub859;
                                        IStrategoTerm sub860;
                                        // Third-round pair: from "date" to "string".
                                        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub858 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub858.getSubtermCount() == 2 && (sub859 = sub858.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)sub859).stringValue()) && (sub860 = sub858.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub860).stringValue())) {
                                          e_314 = term.getSubterm(1);
                                          term = e_314;
                                        } else {
                                          term = fallback626;

                                          IStrategoTerm fallback627 = term;
                                          IStrategoTerm sub861;
                                          IStrategoTerm sub862;
                                          IStrategoTerm sub863;
                                          // Third-round pair: from "int" to "string".
                                          if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub861 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub861.getSubtermCount() == 2 && (sub862 = sub861.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub862).stringValue()) && (sub863 = sub861.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub863).stringValue())) {
                                            c_314 = term.getSubterm(1);
                                            term = c_314;
                                          } else {
                                            term = fallback627;

                                            IStrategoTerm fallback628 = term;
                                            IStrategoTerm sub864;
                                            IStrategoTerm sub865;
                                            IStrategoTerm sub866;
                                            // Third-round pair: from "string" to "int".
                                            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub864 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub864.getSubtermCount() == 2 && (sub865 = sub864.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub865).stringValue()) && (sub866 = sub864.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)sub866).stringValue())) {
                                              a_314 = term.getSubterm(1);
                                              term = a_314;
                                            } else {
                                              term = fallback628;

                                              IStrategoTerm fallback629 = term;
                                              IStrategoTerm sub867;
                                              IStrategoTerm sub868;
                                              IStrategoTerm sub869;
                                              // Third-round pair: from "string" to "url".
                                              if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub867 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub867.getSubtermCount() == 2 && (sub868 = sub867.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub868).stringValue()) && (sub869 = sub867.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub869).stringValue())) {
                                                z_313 = term.getSubterm(1);
                                                term = z_313;
                                              } else {
                                                term = fallback629;

                                                IStrategoTerm fallback630 = term;
                                                IStrategoTerm sub870;
                                                IStrategoTerm sub871;
                                                IStrategoTerm sub872;
                                                // Third-round pair: from "url" to "string".
                                                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub870 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub870.getSubtermCount() == 2 && (sub871 = sub870.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)sub871).stringValue()) && (sub872 = sub870.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub872).stringValue())) {
                                                  y_313 = term.getSubterm(1);
                                                  term = y_313;
                                                } else {
                                                  term = fallback630;

                                                  IStrategoTerm fallback631 = term;
                                                  IStrategoTerm sub873;
                                                  IStrategoTerm sub874;
                                                  IStrategoTerm sub875;
                                                  // Third-round pair: from "string" to "text".
                                                  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub873 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub873.getSubtermCount() == 2 && (sub874 = sub873.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub874).stringValue()) && (sub875 = sub873.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub875).stringValue())) {
                                                    x_313 = term.getSubterm(1);
                                                    term = x_313;
                                                  } else {
                                                    term = fallback631;

                                                    IStrategoTerm fallback632 = term;
                                                    IStrategoTerm sub876;
                                                    IStrategoTerm sub877;
                                                    IStrategoTerm sub878;
                                                    // Third-round pair: from "text" to "string". This is
                                                    // the last exact pair tested.
                                                    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && (sub876 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && sub876.getSubtermCount() == 2 && (sub877 = sub876.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)sub877).stringValue()) && (sub878 = sub876.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)sub878).stringValue())) {
                                                      v_313 = term.getSubterm(1);
                                                      term = v_313;
                                                    } else {
                                                      term = fallback632;

                                                      // Final lower-casing alternative. No fallback is
                                                      // saved here because the only path after it returns
                                                      // null, so the leftover value of term no longer
                                                      // matters.
                                                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                                                      {
                                                        IStrategoTerm sub879 = term.getSubterm(0);
                                                        if (sub879.getTermType() == IStrategoTerm.TUPLE && sub879.getSubtermCount() == 2) {
                                                          h_313 = sub879.getSubterm(0);
                                                          i_313 = sub879.getSubterm(1);
                                                          g_313 = term.getSubterm(1);

                                                          do
                                                          {
                                                          // Only null-ness is used; either name passing
                                                          // has$Upper_0_0 is enough to go on.
                                                          term = has$Upper_0_0.instance.invoke(context, h_313);
                                                          if(term != null) {
                                                            boolResult = true;
                                                            break;
                                                          }

                                                          term = has$Upper_0_0.instance.invoke(context, i_313);
                                                          if(term != null) {
                                                            boolResult = true;
                                                            break;
                                                          }

                                                          boolResult = false;
                                                          } while(false);

                                                          if(boolResult) {
                                                            // If either lower_case_0_0 call returns null,
                                                            // control reaches the failure exit below.
                                                            term = lower_case_0_0.instance.invoke(context, h_313);
                                                            if(term != null) {
                                                              n_313 = term;
                                                              term = lower_case_0_0.instance.invoke(context, i_313);
                                                              if(term != null) {
                                                                // Rebuilds the lower-cased tuple around the original
                                                                // value term.
                                                                term = termFactory.makeTuple(termFactory.makeTuple(n_313, term), g_313);
                                                                // A successful nested run makes this call succeed
                                                                // with the nested result, and a null from it leads
                                                                // to the failure exit.
                                                                term = invoke(context, term);
                                                                if(term != null) {
                                                                  break l1;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                      // Balances the push made on entry. A null return
                                                      // tells the caller that no alternative accepted the
                                                      // names. When that caller is an outer recursive
                                                      // call, it then restores its own input and tries its
                                                      // next alternative.
                                                      context.popOnFailure();
                                                      return null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

  // Reached by a break out of l1 or by a matching pair branch falling through. In both cases term
  // holds the accepted value, and the frame pushed on entry is popped before it is returned.
  context.popOnSuccess();
    return term;
  }

}
