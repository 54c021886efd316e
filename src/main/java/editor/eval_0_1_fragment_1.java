/*
 * Evaluates one node of a query tree, given as a Stratego term, against a context term held in the
 * shared reference d_580, and returns the result or null for failure. invoke tries cases in a
 * fixed order, keyed on the node's constructor: arithmetic and union operators, literals and
 * numbers, named calls, steps and axes, predicates, node tests, comparisons and logic. Anything
 * still unmatched goes to eval_0_1_fragment_0. Each case saves the incoming term and restores it
 * when it fails, so the next case sees the original node. Subexpressions are evaluated either by
 * recursive calls to eval_0_1 with a context term, or by lifted helper strategies that are handed
 * an operand reference and d_580 and then combined through split_2_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

// Evaluates a query expression against the context term held in d_580.
final class eval_0_1_fragment_1 extends Strategy
{ TermReference d_580;
  /**
   * Returns the first result that a case produces, or null when the final delegate to
   * eval_0_1_fragment_0 fails. A null return from any library strategy means that step failed. In
   * that case the code restores the saved term and moves on to the next case rather than
   * propagating the failure. termFactory is only used to build singleton lists and the tuple for
   * indexed child access.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();

    // Binary operators: both operands are evaluated against the context, then combined.
    IStrategoTerm beforeMul = term;
    // Each operand reference starts empty, so the first check below binds it to the node's
    // subterm. The reference is then the object the helper strategies read the operand from.
    TermReference mulLeft = new TermReference();
    TermReference mulRight = new TermReference();
    // The label lets a failed operand match leave the whole Mul case with break, landing on the
    // restore of the original term below.
    l1:
    { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
      { if (mulLeft.value == null)
          mulLeft.value = term.getSubterm(0);
        else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
          break l1;
        if (mulRight.value == null)
          mulRight.value = term.getSubterm(1);
        else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
          break l1;
        // Two helpers are built, one per operand. Each gets its operand reference in strategy and
        // the context reference d_580 in argument, so it can work against the same context as this
        // node.
        lifted1261 mulRightStrategy = new lifted1261();
        lifted1260 mulLeftStrategy = new lifted1260();
        mulRightStrategy.strategy = mulRight;
        mulRightStrategy.argument = d_580;
        mulLeftStrategy.strategy = mulLeft;
        mulLeftStrategy.argument = d_580;
        // split_2_0 applies the left helper and the right helper to the same Mul node and pairs
        // the two results. If either helper fails, split fails and term becomes null.
        term = split_2_0.instance.invoke(context, term, mulLeftStrategy, mulRightStrategy);
        if (term != null)
        { term = mul_0_0.instance.invoke(context, term);
          if (term != null)
          { return term;
          }
        }
      }
    }
    // Restores the node so the Div case tests the original constructor and not a partial result or
    // null.
    term = beforeMul;

    IStrategoTerm beforeDiv = term;
    // Same pattern as Mul: fresh references bound to the Div node's two subterms for the
    // lifted1262 and lifted1263 helpers.
    TermReference divLeft = new TermReference();
    TermReference divRight = new TermReference();
    l2:
    { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
      { if (divLeft.value == null)
          divLeft.value = term.getSubterm(0);
        else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
          break l2;
        if (divRight.value == null)
          divRight.value = term.getSubterm(1);
        else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
          break l2;
        // The right helper is created first but wired the same way. The order of construction does
        // not affect which operand is evaluated first; split_2_0 decides that.
        lifted1263 divRightStrategy = new lifted1263();
        lifted1262 divLeftStrategy = new lifted1262();
        divRightStrategy.strategy = divRight;
        divRightStrategy.argument = d_580;
        divLeftStrategy.strategy = divLeft;
        divLeftStrategy.argument = d_580;
        term = split_2_0.instance.invoke(context, term, divLeftStrategy, divRightStrategy);
        if (term != null)
        { term = div_0_0.instance.invoke(context, term);
          if (term != null)
          { return term;
          }
        }
      }
    }
    // Undoes any change to term made by the Div attempt before Mod is tried.
    term = beforeDiv;

    IStrategoTerm beforeMod = term;
    // Mod uses the same operand binding, with lifted1264 and lifted1265 as its helpers.
    TermReference modLeft = new TermReference();
    TermReference modRight = new TermReference();
    l3:
    { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
      { if (modLeft.value == null)
          modLeft.value = term.getSubterm(0);
        else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
          break l3;
        if (modRight.value == null)
          modRight.value = term.getSubterm(1);
        else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
          break l3;
        lifted1265 modRightStrategy = new lifted1265();
        lifted1264 modLeftStrategy = new lifted1264();
        modRightStrategy.strategy = modRight;
        modRightStrategy.argument = d_580;
        modLeftStrategy.strategy = modLeft;
        modLeftStrategy.argument = d_580;
        term = split_2_0.instance.invoke(context, term, modLeftStrategy, modRightStrategy);
        if (term != null)
        { term = mod_0_0.instance.invoke(context, term);
          if (term != null)
          { return term;
          }
        }
      }
    }
    // Restores the node after a failed Mod attempt.
    term = beforeMod;

    IStrategoTerm beforeUnion = term;
    // Union binds both operands and pairs their helper results like the arithmetic cases.
    TermReference unionLeft = new TermReference();
    TermReference unionRight = new TermReference();
    l4:
    { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
      { if (unionLeft.value == null)
          unionLeft.value = term.getSubterm(0);
        else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
          break l4;
        if (unionRight.value == null)
          unionRight.value = term.getSubterm(1);
        else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
          break l4;
        lifted1267 unionRightStrategy = new lifted1267();
        lifted1266 unionLeftStrategy = new lifted1266();
        unionRightStrategy.strategy = unionRight;
        unionRightStrategy.argument = d_580;
        unionLeftStrategy.strategy = unionLeft;
        unionLeftStrategy.argument = d_580;
        term = split_2_0.instance.invoke(context, term, unionLeftStrategy, unionRightStrategy);
        if (term != null)
        { term = union_0_0.instance.invoke(context, term);
          if (term != null)
          { return term;
          }
        }
      }
    }
    // Restores the node after a failed Union attempt.
    term = beforeUnion;

    IStrategoTerm beforeLiteral = term;
    // The constructor is read once and reused for the Literal and Numeric checks. Non-application
    // terms get null here, so neither check can match them.
    IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // A Literal node evaluates to its own first subterm as it stands, without recursion. Because
    // this branch skips the whole else part, control goes straight to the final return with that
    // subterm.
    if (literalCons == editor_2._consLiteral_1)
    { IStrategoTerm literal = null;
      literal = term.getSubterm(0);
      term = literal;
    }
    else
    { if (literalCons == editor_2._consNumeric_1)
      { IStrategoTerm number = null;
        IStrategoTerm numberValue = null;
        // Numeric holds either a string of digits or an already-converted value. The string test
        // decides which path is taken.
        number = term.getSubterm(0);
        term = is_string_0_0.instance.invoke(context, number);
        // When the payload is not a string it is returned unchanged. For example, Numeric(5)
        // yields 5.
        if (term == null)
        { term = number;
          numberValue = number;
          term = numberValue;
          return term;
        }
        // A string payload is parsed. For example, Numeric("42") yields the integer 42. If the
        // string does not parse, the node is restored and evaluation continues with the later
        // cases.
        term = string_to_int_0_0.instance.invoke(context, term);
        if (term != null)
        { numberValue = term;
          term = numberValue;
          return term;
        }
        term = beforeLiteral;
      }
      // Plain strings and integers evaluate to themselves.
      IStrategoTerm beforeStringCheck = term;
      IStrategoTerm stringCandidate = null;
      // A term that is already a string needs no evaluation. If is_string_0_0 succeeds, control
      // jumps to the outer else near the end, which returns the string itself.
      stringCandidate = term;
      term = is_string_0_0.instance.invoke(context, stringCandidate);
      if (term == null)
      { term = beforeStringCheck;
        IStrategoTerm beforeIntCheck = term;
        IStrategoTerm intCandidate = null;
        intCandidate = term;
        // Likewise, an integer term is its own value. On success the matching else at the end
        // returns it unchanged.
        term = is_int_0_0.instance.invoke(context, intCandidate);
        if (term == null)
        { term = beforeIntCheck;
          IStrategoTerm beforeCall = term;
          // All the Call cases share this one constructor check and differ only in the function
          // name string in the first subterm and the shape of the argument list.
          IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // value() with no arguments returns the context term itself, but only when it is a
          // string or an integer. Any other context makes the case fail.
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm function = term.getSubterm(0);
            if (function.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              // All three conditions are required: an empty argument list and a bound context.
              // With any of them missing, the node is restored below.
              if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty() && d_580.value != null)
              { term = d_580.value;
                IStrategoTerm contextTerm = term;
                // The string check runs first. The saved contextTerm lets the integer check test
                // the original value, because term is null after a failed check.
                term = is_string_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
                term = is_int_0_0.instance.invoke(context, contextTerm);
                if (term != null)
                { return term;
                }
              }
            }
            // Restores the Call node so the next named call can be tried.
            term = beforeCall;
          }
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm function = term.getSubterm(0);
            // term() with no arguments returns the context term whatever its kind.
            if (function.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty() && d_580.value != null)
              { term = d_580.value;
                return term;
              }
            }
            term = beforeCall;
          }
          // not(x) takes exactly one argument. The head is the argument, and the tail must be the
          // empty list.
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm negated = null;
            IStrategoTerm function = term.getSubterm(0);
            if (function.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
              { negated = ((IStrategoList)arguments).head();
                IStrategoTerm rest = ((IStrategoList)arguments).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                { IStrategoTerm callTerm = term;
                  // The argument is evaluated against the current context. A successful result
                  // makes not fail, and the node is restored below.
                  term = eval_0_1.instance.invoke(context, negated, d_580.value);
                  // not(...) succeeds with the call itself when its argument fails.
                  if (term == null)
                  { term = callTerm;
                    return term;
                  }
                }
              }
            }
            term = beforeCall;
          }
          // true() with no arguments succeeds with the context term, so its result is the context
          // and not a boolean value.
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm function = term.getSubterm(0);
            if (function.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty() && d_580.value != null)
              { term = d_580.value;
                return term;
              }
            }
            term = beforeCall;
          }
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm function = term.getSubterm(0);
            // For a false call the body does nothing. Whatever the argument list, the node is
            // restored and the search goes on to the next case.
            if (function.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
              { }
            }
            term = beforeCall;
          }
          // string-length() with no arguments measures the context string. The context is exploded
          // into a list of characters and counted. For example, "abc" becomes three characters and
          // yields 3. A non-string context fails.
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm function = term.getSubterm(0);
            if (function.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty() && d_580.value != null)
              { term = is_string_0_0.instance.invoke(context, d_580.value);
                if (term != null)
                { term = explode_string_0_0.instance.invoke(context, term);
                  if (term != null)
                  { term = length_0_0.instance.invoke(context, term);
                    if (term != null)
                    { return term;
                    }
                  }
                }
              }
            }
            term = beforeCall;
          }
          // The one-argument form first evaluates the argument against the context, then measures
          // the resulting string the same way. For example, an argument evaluating to "hello"
          // yields 5.
          if (callCons == editor_2._consCall_2)
          { IStrategoTerm argument = null;
            IStrategoTerm function = term.getSubterm(0);
            if (function.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)function).stringValue()))
            { IStrategoTerm arguments = term.getSubterm(1);
              if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
              { argument = ((IStrategoList)arguments).head();
                IStrategoTerm rest = ((IStrategoList)arguments).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                { term = eval_0_1.instance.invoke(context, argument, d_580.value);
                  if (term != null)
                  { term = is_string_0_0.instance.invoke(context, term);
                    if (term != null)
                    { term = explode_string_0_0.instance.invoke(context, term);
                      if (term != null)
                      { term = length_0_0.instance.invoke(context, term);
                        if (term != null)
                        { return term;
                        }
                      }
                    }
                  }
                }
              }
            }
            term = beforeCall;
          }

          // Step: evaluate the source, then the target against each result.
          IStrategoTerm beforeStep = term;
          // Step(source, target) keeps the source as a plain term but binds the target into a
          // reference, because the lifted1268 helper used for list results reads it from there.
          IStrategoTerm stepSource = null;
          TermReference stepTarget = new TermReference();
          IStrategoTerm stepContext = null;
          l5:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
            { stepSource = term.getSubterm(0);
              if (stepTarget.value == null)
                stepTarget.value = term.getSubterm(1);
              else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
                break l5;
              // The source is evaluated against the current context. Its result decides whether
              // the target is applied once or once per element.
              term = eval_0_1.instance.invoke(context, stepSource, d_580.value);
              if (term != null)
              { IStrategoTerm sourceResult = term;
                // The list test picks the branch. The saved sourceResult is needed because term is
                // null when the test fails.
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null)
                { term = sourceResult;
                  // A single non-list result becomes the new context, and the target is evaluated
                  // once against it, with that result returned directly.
                  stepContext = sourceResult;
                  if (stepTarget.value != null)
                  { term = eval_0_1.instance.invoke(context, stepTarget.value, stepContext);
                    if (term != null)
                    { return term;
                    }
                  }
                }
                else
                { lifted1268 stepStrategy = new lifted1268();
                  stepStrategy.strategy = stepTarget;
                  term = map_1_0.instance.invoke(context, term, stepStrategy);
                  if (term != null)
                  { term = concat_0_0.instance.invoke(context, term);
                    if (term != null)
                    { return term;
                    }
                  }
                }
              }
            }
          }
          term = beforeStep;

          IStrategoTerm beforePath = term;
          // The constructor is read once for the RootPath, AbsPath and self-axis checks below.
          IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // RootPath yields a one-element list holding the current context. With no context bound,
          // the node is restored and the case fails.
          if (pathCons == editor_2._consRootPath_0)
          { if (d_580.value != null)
            { term = termFactory.makeListCons(d_580.value, (IStrategoList)editor_2.constNil0);
              return term;
            }
            term = beforePath;
          }
          // AbsPath evaluates its inner path against the same context and returns that result
          // unchanged.
          if (pathCons == editor_2._consAbsPath_1)
          { IStrategoTerm relativePath = null;
            relativePath = term.getSubterm(0);
            term = eval_0_1.instance.invoke(context, relativePath, d_580.value);
            if (term != null)
            { return term;
            }
            term = beforePath;
          }
          // FwdStep on the self axis evaluates the node test against the context. Failure yields
          // the empty list and success yields a one-element list, so this case never falls through
          // once the axis matches.
          if (pathCons == editor_2._consFwdStep_2)
          { IStrategoTerm selfTest = null;
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
            { selfTest = term.getSubterm(1);
              term = eval_0_1.instance.invoke(context, selfTest, d_580.value);
              if (term == null)
              { term = editor_2.constNil0;
                return term;
              }
              term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
              return term;
            }
            term = beforePath;
          }

          IStrategoTerm beforeDescendant = term;
          // The node test is bound into a reference for the lifted1269 helper, as with binary
          // operands.
          TermReference descendantTest = new TermReference();
          l6:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
            { IStrategoTerm axis = term.getSubterm(0);
              if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
              { if (descendantTest.value == null)
                  descendantTest.value = term.getSubterm(1);
                else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
                  break l6;
                if (d_580.value != null)
                { term = d_580.value;
                  // SSL_get_arguments returns the list of the context's direct subterms. For
                  // example, F(a, b) gives [a, b].
                  term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
                  lifted1269 descendantStrategy = new lifted1269();
                  descendantStrategy.strategy = descendantTest;
                  // map_1_0 walks the direct subterms of the context, so the context itself is not
                  // included.
                  term = map_1_0.instance.invoke(context, term, descendantStrategy);
                  // Each child contributes a list, and concat_0_0 joins them into one result list.
                  // A failure of map for any child makes the whole case fail.
                  if (term != null)
                  { term = concat_0_0.instance.invoke(context, term);
                    if (term != null)
                    { return term;
                    }
                  }
                }
              }
            }
          }
          term = beforeDescendant;

          IStrategoTerm beforeDescendantOrSelf = term;
          // descendant-or-self hands the node test to lifted1271 and runs collect_all_1_0 on the
          // context itself, so matches can come from the context and any of its subterms.
          TermReference descendantOrSelfTest = new TermReference();
          l7:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
            { IStrategoTerm axis = term.getSubterm(0);
              if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
              { if (descendantOrSelfTest.value == null)
                  descendantOrSelfTest.value = term.getSubterm(1);
                else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
                  break l7;
                if (d_580.value != null)
                { term = d_580.value;
                  lifted1271 descendantOrSelfStrategy = new lifted1271();
                  descendantOrSelfStrategy.strategy = descendantOrSelfTest;
                  // collect_all_1_0 returns a list of the results the helper produced during the
                  // traversal. If no subterm matches, that list is empty.
                  term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfStrategy);
                  if (term != null)
                  { return term;
                  }
                }
              }
            }
          }
          term = beforeDescendantOrSelf;

          // The child axis applies the test only to direct subterms of the context, with no deeper
          // traversal.
          IStrategoTerm beforeChild = term;
          TermReference childTest = new TermReference();
          l8:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
            { IStrategoTerm axis = term.getSubterm(0);
              if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
              { if (childTest.value == null)
                  childTest.value = term.getSubterm(1);
                else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
                  break l8;
                if (d_580.value != null)
                { term = d_580.value;
                  IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
                  term = children;
                  lifted1272 childStrategy = new lifted1272();
                  childStrategy.strategy = childTest;
                  // filter_1_0 keeps the helper's results for the children where it succeeds and
                  // drops the rest. For example, three children of which two pass give a
                  // two-element list.
                  term = filter_1_0.instance.invoke(context, term, childStrategy);
                  if (term != null)
                  { return term;
                  }
                }
              }
            }
          }
          term = beforeChild;

          IStrategoTerm beforeAxis = term;
          // The constructor is read again here because term was restored after each of the
          // previous axis cases.
          IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if (axisCons == editor_2._consFwdStep_2)
          { IStrategoTerm annotationTest = null;
            IStrategoTerm axis = term.getSubterm(0);
            // The annotation axis evaluates its node test against the list of annotations of the
            // context, not against the context itself.
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
            { annotationTest = term.getSubterm(1);
              IStrategoTerm beforeAnnosCheck = term;
              if (d_580.value != null)
              { term = d_580.value;
                IStrategoTerm contextTerm = term;
                // A context with no annotations yields the empty list at once, without evaluating
                // the test.
                term = has_annos_0_0.instance.invoke(context, term);
                if (term == null)
                { term = contextTerm;
                  term = editor_2.constNil0;
                  return term;
                }
              }
              term = beforeAnnosCheck;
              IStrategoTerm annotationQuery = null;
              term = annotationTest;
              annotationQuery = annotationTest;
              if (d_580.value != null)
              { term = get_annotations_0_0.instance.invoke(context, d_580.value);
                if (term != null)
                { term = eval_0_1.instance.invoke(context, annotationQuery, term);
                  if (term != null)
                  { term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                    return term;
                  }
                }
              }
              // Any failure after the axis matched, including an unbound context, ends with the
              // empty list, so this axis case does not fall through to later cases.
              term = editor_2.constNil0;
              return term;
            }
            term = beforeAxis;
          }
          if (axisCons == editor_2._consFwdStep_2)
          { IStrategoTerm index = null;
            IStrategoTerm children = null;
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
            { index = axis.getSubterm(0);
              if (d_580.value != null)
              { term = d_580.value;
                // The children of the context form the list that is indexed into.
                IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
                children = arguments;
                // make_int_0_0 turns the stored position into an integer term. If it fails, the
                // result is the empty list.
                term = make_int_0_0.instance.invoke(context, index);
                if (term != null)
                { term = termFactory.makeTuple(new IStrategoTerm[] { term, children });
                  term = index_0_0.instance.invoke(context, term);
                  if (term != null)
                  { term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                    return term;
                  }
                }
                // An out-of-range position or a failed lookup yields the empty list. An unbound
                // context instead restores the node below.
                term = editor_2.constNil0;
                return term;
              }
            }
            term = beforeAxis;
          }

          IStrategoTerm beforePredicate = term;
          // Predicate(source, test) evaluates the source normally but binds the test into a
          // reference for the lifted1273 helper.
          IStrategoTerm predicateSource = null;
          TermReference predicateTest = new TermReference();
          l9:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
            { predicateSource = term.getSubterm(0);
              if (predicateTest.value == null)
                predicateTest.value = term.getSubterm(1);
              else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))
                break l9;
              // The source result is expected to be a list, because filter_1_0 below walks its
              // elements.
              term = eval_0_1.instance.invoke(context, predicateSource, d_580.value);
              if (term != null)
              { lifted1273 predicateStrategy = new lifted1273();
                predicateStrategy.strategy = predicateTest;
                // Only the elements for which the predicate helper succeeds survive, in their
                // original order. An empty source list yields the empty list.
                term = filter_1_0.instance.invoke(context, term, predicateStrategy);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforePredicate;

          // Node tests succeed with the context term when it matches.
          IStrategoTerm beforeTest = term;
          // Node tests share one constructor read. Each test returns the context unchanged on
          // success and restores the node on failure.
          IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // NameTest compares the stored name against the constructor name of the context.
          if (testCons == editor_2._consNameTest_1)
          { IStrategoTerm name = null;
            name = term.getSubterm(0);
            if (d_580.value != null)
            { term = d_580.value;
              // SSL_get_constructor gives the context's constructor name. The comparison uses
              // reference identity first and then structural match, so equal names stored as
              // different objects still match.
              IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
              if (actualCons == name || name.match(actualCons))
              { return term;
              }
            }
            term = beforeTest;
          }
          // The wildcard test accepts any bound context.
          if (testCons == editor_2._consWildcard_0)
          { if (d_580.value != null)
            { term = d_580.value;
              return term;
            }
            term = beforeTest;
          }
          // The constructor test succeeds only when the context is none of string, integer, tuple
          // or list. Each failed check restores the context so the next check sees it.
          if (testCons == editor_2._consConsTest_0)
          { if (d_580.value != null)
            { term = d_580.value;
              IStrategoTerm beforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              { term = beforeIsString;
                IStrategoTerm beforeIsInt = term;
                term = is_int_0_0.instance.invoke(context, term);
                if (term == null)
                { term = beforeIsInt;
                  IStrategoTerm beforeIsTuple = term;
                  term = is_tuple_0_0.instance.invoke(context, term);
                  if (term == null)
                  { term = beforeIsTuple;
                    IStrategoTerm beforeIsList = term;
                    term = is_list_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = beforeIsList;
                      return term;
                    }
                  }
                }
              }
            }
            term = beforeTest;
          }
          // The annotation test returns the result of has_annotation_0_0 on the context, not the
          // original node.
          if (testCons == editor_2._consAnnotationTest_0)
          { if (d_580.value != null)
            { term = has_annotation_0_0.instance.invoke(context, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeTest;
          }
          // The list, tuple, string and integer tests below each return the context when its kind
          // matches, and otherwise restore the node.
          if (testCons == editor_2._consListTest_0)
          { if (d_580.value != null)
            { term = is_list_0_0.instance.invoke(context, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeTest;
          }
          if (testCons == editor_2._consTupleTest_0)
          { if (d_580.value != null)
            { term = is_tuple_0_0.instance.invoke(context, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeTest;
          }
          if (testCons == editor_2._consStringTest_0)
          { if (d_580.value != null)
            { term = is_string_0_0.instance.invoke(context, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeTest;
          }
          if (testCons == editor_2._consIntTest_0)
          { if (d_580.value != null)
            { term = is_int_0_0.instance.invoke(context, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeTest;
          }

          IStrategoTerm beforeEq = term;
          // Eq binds both operands and pairs their helper results with split_2_0, like the
          // arithmetic cases.
          TermReference eqLeft = new TermReference();
          TermReference eqRight = new TermReference();
          l10:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
            { if (eqLeft.value == null)
                eqLeft.value = term.getSubterm(0);
              else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
                break l10;
              if (eqRight.value == null)
                eqRight.value = term.getSubterm(1);
              else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
                break l10;
              lifted1275 eqRightStrategy = new lifted1275();
              lifted1274 eqLeftStrategy = new lifted1274();
              eqRightStrategy.strategy = eqRight;
              eqRightStrategy.argument = d_580;
              eqLeftStrategy.strategy = eqLeft;
              eqLeftStrategy.argument = d_580;
              term = split_2_0.instance.invoke(context, term, eqLeftStrategy, eqRightStrategy);
              if (term != null)
              { term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeEq;

          IStrategoTerm beforeNeq = term;
          // Neq pairs its operands the same way but inverts the equality test.
          TermReference neqLeft = new TermReference();
          TermReference neqRight = new TermReference();
          l11:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
            { if (neqLeft.value == null)
                neqLeft.value = term.getSubterm(0);
              else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
                break l11;
              if (neqRight.value == null)
                neqRight.value = term.getSubterm(1);
              else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
                break l11;
              lifted1277 neqRightStrategy = new lifted1277();
              lifted1276 neqLeftStrategy = new lifted1276();
              // The right operand goes to a lifted1277 helper through its fields o_460 and d_580,
              // while the left one uses lifted1276 with strategy and argument.
              neqRightStrategy.o_460 = neqRight;
              neqRightStrategy.d_580 = d_580;
              neqLeftStrategy.strategy = neqLeft;
              neqLeftStrategy.argument = d_580;
              term = split_2_0.instance.invoke(context, term, neqLeftStrategy, neqRightStrategy);
              if (term != null)
              { IStrategoTerm operands = term;
                term = eq_0_0.instance.invoke(context, term);
                // Only a failed equality makes Neq succeed, and then the operand pair itself is
                // returned. Equal operands restore the node below.
                if (term == null)
                { term = operands;
                  return term;
                }
              }
            }
          }
          term = beforeNeq;

          IStrategoTerm beforeGt = term;
          // Gt and the ordering comparisons after it wire both operands into lifted1277 helpers
          // through o_460 and d_580.
          TermReference gtLeft = new TermReference();
          TermReference gtRight = new TermReference();
          l12:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
            { if (gtLeft.value == null)
                gtLeft.value = term.getSubterm(0);
              else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
                break l12;
              if (gtRight.value == null)
                gtRight.value = term.getSubterm(1);
              else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
                break l12;
              lifted1277 gtRightStrategy = new lifted1277();
              lifted1277 gtLeftStrategy = new lifted1277();
              gtRightStrategy.o_460 = gtRight;
              gtRightStrategy.d_580 = d_580;
              gtLeftStrategy.o_460 = gtLeft;
              gtLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, gtLeftStrategy, gtRightStrategy);
              if (term != null)
              { term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeGt;

          IStrategoTerm beforeGeq = term;
          TermReference geqLeft = new TermReference();
          TermReference geqRight = new TermReference();
          l13:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
            { if (geqLeft.value == null)
                geqLeft.value = term.getSubterm(0);
              else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
                break l13;
              if (geqRight.value == null)
                geqRight.value = term.getSubterm(1);
              else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
                break l13;
              lifted1277 geqRightStrategy = new lifted1277();
              lifted1277 geqLeftStrategy = new lifted1277();
              geqRightStrategy.o_460 = geqRight;
              geqRightStrategy.d_580 = d_580;
              geqLeftStrategy.o_460 = geqLeft;
              geqLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, geqLeftStrategy, geqRightStrategy);
              if (term != null)
              { term = geq_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeGeq;

          IStrategoTerm beforeLt = term;
          TermReference ltLeft = new TermReference();
          TermReference ltRight = new TermReference();
          l14:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
            { if (ltLeft.value == null)
                ltLeft.value = term.getSubterm(0);
              else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
                break l14;
              if (ltRight.value == null)
                ltRight.value = term.getSubterm(1);
              else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
                break l14;
              lifted1277 ltRightStrategy = new lifted1277();
              lifted1277 ltLeftStrategy = new lifted1277();
              ltRightStrategy.o_460 = ltRight;
              ltRightStrategy.d_580 = d_580;
              ltLeftStrategy.o_460 = ltLeft;
              ltLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, ltLeftStrategy, ltRightStrategy);
              if (term != null)
              { term = lt_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeLt;

          IStrategoTerm beforeLeq = term;
          TermReference leqLeft = new TermReference();
          TermReference leqRight = new TermReference();
          l15:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
            { if (leqLeft.value == null)
                leqLeft.value = term.getSubterm(0);
              else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
                break l15;
              if (leqRight.value == null)
                leqRight.value = term.getSubterm(1);
              else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
                break l15;
              lifted1277 leqRightStrategy = new lifted1277();
              lifted1277 leqLeftStrategy = new lifted1277();
              leqRightStrategy.o_460 = leqRight;
              leqRightStrategy.d_580 = d_580;
              leqLeftStrategy.o_460 = leqLeft;
              leqLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, leqLeftStrategy, leqRightStrategy);
              if (term != null)
              { term = leq_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeLeq;

          IStrategoTerm beforeLogic = term;
          // Or and And evaluate their operands directly with eval_0_1 rather than through helpers.
          IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if (logicCons == editor_2._consOr_2)
          { IStrategoTerm orLeft = null;
            IStrategoTerm orRight = null;
            orLeft = term.getSubterm(0);
            orRight = term.getSubterm(1);
            // Or returns the left result if the left operand succeeds. Only on failure is the
            // right operand evaluated, and its result returned.
            term = eval_0_1.instance.invoke(context, orLeft, d_580.value);
            if (term != null)
            { return term;
            }
            term = eval_0_1.instance.invoke(context, orRight, d_580.value);
            if (term != null)
            { return term;
            }
            term = beforeLogic;
          }
          if (logicCons == editor_2._consAnd_2)
          { IStrategoTerm andLeft = null;
            IStrategoTerm andRight = null;
            andLeft = term.getSubterm(0);
            andRight = term.getSubterm(1);
            // And needs the left operand to succeed, but discards its result. The returned value
            // is the right operand's result.
            term = eval_0_1.instance.invoke(context, andLeft, d_580.value);
            if (term != null)
            { term = eval_0_1.instance.invoke(context, andRight, d_580.value);
              if (term != null)
              { return term;
              }
            }
            term = beforeLogic;
          }

          IStrategoTerm beforeMinus = term;
          // Minus pairs its operands through lifted1277 helpers like the comparisons.
          TermReference minusLeft = new TermReference();
          TermReference minusRight = new TermReference();
          l16:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
            { if (minusLeft.value == null)
                minusLeft.value = term.getSubterm(0);
              else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
                break l16;
              if (minusRight.value == null)
                minusRight.value = term.getSubterm(1);
              else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
                break l16;
              lifted1277 minusRightStrategy = new lifted1277();
              lifted1277 minusLeftStrategy = new lifted1277();
              minusRightStrategy.o_460 = minusRight;
              minusRightStrategy.d_580 = d_580;
              minusLeftStrategy.o_460 = minusLeft;
              minusLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, minusLeftStrategy, minusRightStrategy);
              if (term != null)
              { term = subt_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeMinus;

          IStrategoTerm beforeUMinus = term;
          // The unary minus binds its only operand for the helper that produces the pair's second
          // component.
          TermReference negatedOperand = new TermReference();
          l17:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
            { if (negatedOperand.value == null)
                negatedOperand.value = term.getSubterm(0);
              else if (negatedOperand.value != term.getSubterm(0) && !negatedOperand.value.match(term.getSubterm(0)))
                break l17;
              lifted1277 operandStrategy = new lifted1277();
              operandStrategy.o_460 = negatedOperand;
              operandStrategy.d_580 = d_580;
              // The shared lifted1256 instance supplies the first component, and the evaluated
              // operand is subtracted from it.
              term = split_2_0.instance.invoke(context, term, lifted1256.instance, operandStrategy);
              if (term != null)
              { term = subt_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeUMinus;

          IStrategoTerm beforePlus = term;
          // Plus pairs both operands through lifted1277 helpers.
          TermReference plusLeft = new TermReference();
          TermReference plusRight = new TermReference();
          l18:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
            { if (plusLeft.value == null)
                plusLeft.value = term.getSubterm(0);
              else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
                break l18;
              if (plusRight.value == null)
                plusRight.value = term.getSubterm(1);
              else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
                break l18;
              lifted1277 plusRightStrategy = new lifted1277();
              lifted1277 plusLeftStrategy = new lifted1277();
              plusRightStrategy.o_460 = plusRight;
              plusRightStrategy.d_580 = d_580;
              plusLeftStrategy.o_460 = plusLeft;
              plusLeftStrategy.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, plusLeftStrategy, plusRightStrategy);
              if (term != null)
              { term = add_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforePlus;

          IStrategoTerm beforeMul2 = term;
          // Another Mul case, wired through lifted1277 helpers with o_460 and d_580 instead of the
          // lifted1260 and lifted1261 pair used at the top.
          TermReference mulLeft2 = new TermReference();
          TermReference mulRight2 = new TermReference();
          l19:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
            { if (mulLeft2.value == null)
                mulLeft2.value = term.getSubterm(0);
              else if (mulLeft2.value != term.getSubterm(0) && !mulLeft2.value.match(term.getSubterm(0)))
                break l19;
              if (mulRight2.value == null)
                mulRight2.value = term.getSubterm(1);
              else if (mulRight2.value != term.getSubterm(1) && !mulRight2.value.match(term.getSubterm(1)))
                break l19;
              lifted1277 mulRightStrategy2 = new lifted1277();
              lifted1277 mulLeftStrategy2 = new lifted1277();
              mulRightStrategy2.o_460 = mulRight2;
              mulRightStrategy2.d_580 = d_580;
              mulLeftStrategy2.o_460 = mulLeft2;
              mulLeftStrategy2.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, mulLeftStrategy2, mulRightStrategy2);
              if (term != null)
              { term = mul_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeMul2;

          IStrategoTerm beforeDiv2 = term;
          // Another Div case with lifted1277 helpers, restoring the node on failure like the
          // others.
          TermReference divLeft2 = new TermReference();
          TermReference divRight2 = new TermReference();
          l20:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
            { if (divLeft2.value == null)
                divLeft2.value = term.getSubterm(0);
              else if (divLeft2.value != term.getSubterm(0) && !divLeft2.value.match(term.getSubterm(0)))
                break l20;
              if (divRight2.value == null)
                divRight2.value = term.getSubterm(1);
              else if (divRight2.value != term.getSubterm(1) && !divRight2.value.match(term.getSubterm(1)))
                break l20;
              lifted1277 divRightStrategy2 = new lifted1277();
              lifted1277 divLeftStrategy2 = new lifted1277();
              divRightStrategy2.o_460 = divRight2;
              divRightStrategy2.d_580 = d_580;
              divLeftStrategy2.o_460 = divLeft2;
              divLeftStrategy2.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, divLeftStrategy2, divRightStrategy2);
              if (term != null)
              { term = div_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeDiv2;

          IStrategoTerm beforeMod2 = term;
          // Another Mod case with lifted1277 helpers.
          TermReference modLeft2 = new TermReference();
          TermReference modRight2 = new TermReference();
          l21:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
            { if (modLeft2.value == null)
                modLeft2.value = term.getSubterm(0);
              else if (modLeft2.value != term.getSubterm(0) && !modLeft2.value.match(term.getSubterm(0)))
                break l21;
              if (modRight2.value == null)
                modRight2.value = term.getSubterm(1);
              else if (modRight2.value != term.getSubterm(1) && !modRight2.value.match(term.getSubterm(1)))
                break l21;
              lifted1277 modRightStrategy2 = new lifted1277();
              lifted1277 modLeftStrategy2 = new lifted1277();
              modRightStrategy2.o_460 = modRight2;
              modRightStrategy2.d_580 = d_580;
              modLeftStrategy2.o_460 = modLeft2;
              modLeftStrategy2.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, modLeftStrategy2, modRightStrategy2);
              if (term != null)
              { term = mod_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeMod2;

          IStrategoTerm beforeUnion2 = term;
          // Another Union case with lifted1277 helpers.
          TermReference unionLeft2 = new TermReference();
          TermReference unionRight2 = new TermReference();
          l22:
          { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
            { if (unionLeft2.value == null)
                unionLeft2.value = term.getSubterm(0);
              else if (unionLeft2.value != term.getSubterm(0) && !unionLeft2.value.match(term.getSubterm(0)))
                break l22;
              if (unionRight2.value == null)
                unionRight2.value = term.getSubterm(1);
              else if (unionRight2.value != term.getSubterm(1) && !unionRight2.value.match(term.getSubterm(1)))
                break l22;
              lifted1277 unionRightStrategy2 = new lifted1277();
              lifted1277 unionLeftStrategy2 = new lifted1277();
              unionRightStrategy2.o_460 = unionRight2;
              unionRightStrategy2.d_580 = d_580;
              unionLeftStrategy2.o_460 = unionLeft2;
              unionLeftStrategy2.d_580 = d_580;
              term = split_2_0.instance.invoke(context, term, unionLeftStrategy2, unionRightStrategy2);
              if (term != null)
              { term = union_0_0.instance.invoke(context, term);
                if (term != null)
                { return term;
                }
              }
            }
          }
          term = beforeUnion2;

          IStrategoTerm beforeLiteral2 = term;
          // Literal and Numeric are checked again here with the same outcomes as before: a Literal
          // yields its subterm, and a Numeric yields its value or parsed integer.
          IStrategoConstructor literalCons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if (literalCons2 == editor_2._consLiteral_1)
          { IStrategoTerm literal2 = null;
            literal2 = term.getSubterm(0);
            term = literal2;
          }
          else
          { if (literalCons2 == editor_2._consNumeric_1)
            { IStrategoTerm number2 = null;
              IStrategoTerm numberValue2 = null;
              number2 = term.getSubterm(0);
              term = is_string_0_0.instance.invoke(context, number2);
              if (term == null)
              { term = number2;
                numberValue2 = number2;
                term = numberValue2;
                return term;
              }
              term = string_to_int_0_0.instance.invoke(context, term);
              if (term != null)
              { numberValue2 = term;
                term = numberValue2;
                return term;
              }
              term = beforeLiteral2;
            }
            // Every node not handled so far is handed to eval_0_1_fragment_0, which gets the same
            // context reference through its current field.
            eval_0_1_fragment_0 remainingCases = new eval_0_1_fragment_0();
            remainingCases.current = d_580;
            term = remainingCases.invoke(context, term);
            // A failure in the delegate is this strategy's failure, so null is returned rather
            // than any restored term.
            if (term == null)
            { return null;
            }
          }
        }
        else
        { term = intCandidate;
        }
      }
      else
      { term = stringCandidate;
      }
    }
    // Reached with a Literal's subterm, a string or integer returned as itself, or the delegate's
    // result.
    return term;
  }
}
