/*
 * Evaluates a path or expression term against a focus term. Path steps and axes yield lists of
 * nodes, node tests yield the focus or a test result, and comparisons, boolean connectives and
 * arithmetic yield computed values. invoke takes the expression as the current term and the focus
 * as its term argument, then tries one alternative per constructor in a fixed order inside the
 * labeled block done. An alternative that matches and succeeds breaks out with its result; one
 * that does not match or fails restores the original input so the next one can try. Subexpressions
 * are evaluated by recursive calls to invoke, and helper strategies get the focus and operands
 * through shared TermReference objects. Input left unhandled goes to eval_0_1_fragment_1; if that
 * fails too, the method returns null.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * A strategy with one term argument that keeps no per-call state in fields; all working values are
 * locals of invoke.
 */
public class eval_0_1 extends Strategy 
{ 
  /**
   * Shared instance; since invoke stores nothing in fields, one instance can serve repeated and
   * recursive calls.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * term is the expression to evaluate and d is the focus it is evaluated against. d may be null,
   * in which case the alternatives that need a focus skip their work and mostly fall through.
   * Returns the result term, or null on failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d)
  {
    ITermFactory factory = context.getFactory();
    // The focus is wrapped in a reference so that the helper strategies created below and the
    // fragment read the same focus term.
    TermReference focus = new TermReference(d);
    // Pushed for the context's trace stack; every exit pops it again, with popOnSuccess after a
    // break out of done and popOnFailure before returning null.
    context.push("eval_0_1");
    // The untouched expression, kept because the Step alternative overwrites term with
    // intermediate results before it may fall through.
    IStrategoTerm input = term;
    IStrategoTerm stepPath = null;
    TermReference stepFilter = new TermReference();
    IStrategoTerm stepContext = null;

    done: {
      // Step(path, filter): evaluate the path, then apply the filter to the result(s)
      noStep: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) {
          stepPath = term.getSubterm(0);
          // The filter is bound in a reference shared with stepMap, so the per-element
          // evaluation sees the same filter term.
          if (stepFilter.value == null) {
            stepFilter.value = term.getSubterm(1);
          } else if (stepFilter.value != term.getSubterm(1) && !stepFilter.value.match(term.getSubterm(1))) {
            break noStep;
          }
          // The path is evaluated recursively against the same focus; if that fails, the whole
          // Step alternative is abandoned and control drops to the restore after this block.
          term = invoke(context, stepPath, focus.value);
          if (term != null) {
            IStrategoTerm stepResult = term;
            // A path that yields a single non-list term is filtered directly, with that term as
            // the new focus, and the filter's result is returned as is, not wrapped in a list.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              term = stepResult;
              stepContext = stepResult;
              if (stepFilter.value != null) {
                term = invoke(context, stepFilter.value, stepContext);
                if (term != null) {
                  break done;
                }
              }
            } else {
              // For a list result, each element goes through EvalStrategy with the shared filter,
              // and concat flattens the per-element lists; for example, per-element results [x]
              // and [] become [x]. If any one element fails, map fails and the Step alternative
              // falls through.
              EvalStrategy stepMap = new EvalStrategy();
              stepMap.evaluator = stepFilter;
              term = map_1_0.instance.invoke(context, term, stepMap);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break done;
                }
              }
            }
          }
        }
      }
      // Reached when the input is not a Step or Step evaluation failed; every later alternative
      // starts again from the original expression.
      term = input;
      IStrategoTerm pathInput = term;
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // The root path gives a one-element list holding the focus; with a null focus it restores
      // the input and falls through.
      if (pathCons == editor_2._consRootPath_0) {
        if (focus.value != null) {
          term = factory.makeListCons(focus.value, (IStrategoList)editor_2.constNil0);
          break done;
        }
        term = pathInput;
      }
      // An absolute path evaluates its one subterm against the current focus and returns whatever
      // that yields unchanged.
      if (pathCons == editor_2._consAbsPath_1) {
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        term = invoke(context, absPath, focus.value);
        if (term != null) {
          break done;
        }
        term = pathInput;
      }
      if (pathCons == editor_2._consFwdStep_2) {
        IStrategoTerm selfTest = null;
        IStrategoTerm axis = term.getSubterm(0);
        // The self axis applies the node test to the focus itself. Failure gives the empty list
        // and success a one-element list holding the test's result, so once reached this case
        // never returns failure.
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor()) {
          selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, focus.value);
          if (term == null) {
            term = editor_2.constNil0;
            break done;
          }
          term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
          break done;
        }
        // Any other axis: restore the input so the axis-specific alternatives below can try.
        term = pathInput;
      }
      IStrategoTerm descendantInput = term;
      TermReference descendantTest = new TermReference();
      noDescendant: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor()) {
            if (descendantTest.value == null) {
              descendantTest.value = term.getSubterm(1);
            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
              break noDescendant;
            }
            if (focus.value != null) {
              term = focus.value;
              // SSL_get_arguments gives the list of the focus's direct subterms, which is what map
              // walks next.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              CollectEval descendantMap = new CollectEval();
              descendantMap.evaluator = descendantTest;
              // map walks the direct subterms of the focus, so the focus itself is not included;
              // each goes through descendantMap with the shared test.
              term = map_1_0.instance.invoke(context, term, descendantMap);
              if (term != null) {
                // concat joins the per-child result lists into one flat list. A null focus skips
                // all of this and falls through.
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break done;
                }
              }
            }
          }
        }
      }
      term = descendantInput;
      IStrategoTerm descOrSelfInput = term;
      TermReference descOrSelfTest = new TermReference();
      noDescendantOrSelf: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor()) {
            if (descOrSelfTest.value == null) {
              descOrSelfTest.value = term.getSubterm(1);
            } else if (descOrSelfTest.value != term.getSubterm(1) && !descOrSelfTest.value.match(term.getSubterm(1))) {
              break noDescendantOrSelf;
            }
            if (focus.value != null) {
              term = focus.value;
              lifted1239 descOrSelfCollect = new lifted1239();
              descOrSelfCollect.strategy = descOrSelfTest;
              // collect_all applies lifted1239, holding the shared test, to the focus and to every
              // subterm below it, gathering the results of each success into one list. Unlike the
              // descendant axis above, the focus itself is a candidate here.
              term = collect_all_1_0.instance.invoke(context, term, descOrSelfCollect);
              if (term != null) {
                break done;
              }
            }
          }
        }
      }
      term = descOrSelfInput;
      IStrategoTerm childInput = term;
      TermReference childTest = new TermReference();
      noChild: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor()) {
            if (childTest.value == null) {
              childTest.value = term.getSubterm(1);
            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
              break noChild;
            }
            if (focus.value != null) {
              term = focus.value;
              // The child axis looks only one level down, at the direct subterms returned by
              // SSL_get_arguments.
              IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = childArgs;
              lifted1240 childFilter = new lifted1240();
              childFilter.strategy = childTest;
              // filter keeps the results of lifted1240 for the subterms where it succeeds and
              // drops the rest. For direct subterms [1, "a"] where the test succeeds only on 1,
              // the list holds just that one result. filter does not fail on a list, so with a
              // focus present this alternative ends here.
              term = filter_1_0.instance.invoke(context, term, childFilter);
              if (term != null) {
                break done;
              }
            }
          }
        }
      }
      term = childInput;
      IStrategoTerm fwdInput = term;
      // fwdCons is read once from the input and tested by both FwdStep alternatives that follow;
      // term is restored between them so the second sees the input again.
      IStrategoConstructor fwdCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (fwdCons == editor_2._consFwdStep_2) {
        IStrategoTerm annotationTest = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor()) {
          // The annotation axis ends here in every case: a focus without annotations, a null focus
          // or a failing test all give the empty list.
          annotationTest = term.getSubterm(1);
          IStrategoTerm annotationInput = term;
          // a focus without annotations yields the empty list
          if (focus.value != null) {
            term = focus.value;
            IStrategoTerm beforeAnnos = term;
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeAnnos;
              term = editor_2.constNil0;
              break done;
            }
          }
          term = annotationInput;
          IStrategoTerm annotationQuery = null;
          term = annotationTest;
          annotationQuery = annotationTest;
          if (focus.value != null) {
            // The test is evaluated once, with the whole annotation list as its focus rather than
            // once per annotation, and its single result is wrapped in a one-element list.
            term = get_annotations_0_0.instance.invoke(context, focus.value);
            if (term != null) {
              term = invoke(context, annotationQuery, term);
              if (term != null) {
                term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break done;
              }
            }
          }
          term = editor_2.constNil0;
          break done;
        }
        term = fwdInput;
      }
      if (fwdCons == editor_2._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedArgs = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor()) {
          // The index is read from the axis term itself; the step's test subterm is not used by
          // this alternative.
          childIndex = axis.getSubterm(0);
          if (focus.value != null) {
            term = focus.value;
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            indexedArgs = arguments;
            // make_int_0_0 turns the index term into the value paired with the argument list for
            // index_0_0. If either call fails, for example because the index lies past the last
            // argument, the result is the empty list rather than failure.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break done;
              }
            }
            term = editor_2.constNil0;
            break done;
          }
        }
        // Reached for other axes or with a null focus; in the null case the indexed-child axis
        // falls through, unlike the annotation axis, which returns the empty list.
        term = fwdInput;
      }
      IStrategoTerm predicateInput = term;
      IStrategoTerm predicatePath = null;
      TermReference predicateTest = new TermReference();
      noPredicate: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor()) {
          predicatePath = term.getSubterm(0);
          if (predicateTest.value == null) {
            predicateTest.value = term.getSubterm(1);
          } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
            break noPredicate;
          }
          // Predicate evaluates its path against the focus, then keeps the results of lifted1241,
          // holding the predicate's test, for the items where it succeeds. A path that fails or
          // does not yield a list makes filter fail, and this alternative falls through.
          term = invoke(context, predicatePath, focus.value);
          if (term != null) {
            lifted1241 predicateFilter = new lifted1241();
            predicateFilter.strategy = predicateTest;
            term = filter_1_0.instance.invoke(context, term, predicateFilter);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = predicateInput;
      IStrategoTerm testInput = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (testCons == editor_2._consNameTest_1) {
        IStrategoTerm expectedCons = null;
        expectedCons = term.getSubterm(0);
        if (focus.value != null) {
          term = focus.value;
          // SSL_get_constructor yields the focus's constructor, compared first by identity and
          // then by match against the expected one. On success the result is the focus itself, not
          // the constructor.
          IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          if (actualCons == expectedCons || expectedCons.match(actualCons)) {
            break done;
          }
        }
        term = testInput;
      }
      // The wildcard accepts any focus and returns it unchanged; only a null focus falls through.
      if (testCons == editor_2._consWildcard_0) {
        if (focus.value != null) {
          term = focus.value;
          break done;
        }
        term = testInput;
      }
      // succeeds only for constructor applications (not strings, ints, tuples or lists)
      if (testCons == editor_2._consConsTest_0) {
        if (focus.value != null) {
          term = focus.value;
          IStrategoTerm beforeString = term;
          // Each type check runs on a saved term, which is restored after the check fails. When
          // all four checks fail the result is the focus itself; any success means the test falls
          // through.
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeString;
            IStrategoTerm beforeInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeInt;
              IStrategoTerm beforeTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeTuple;
                IStrategoTerm beforeList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeList;
                  break done;
                }
              }
            }
          }
        }
        term = testInput;
      }
      if (testCons == editor_2._consAnnotationTest_0) {
        if (focus.value != null) {
          // Succeeds with has_annotation_0_0's result rather than with the focus.
          term = has_annotation_0_0.instance.invoke(context, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = testInput;
      }
      if (testCons == editor_2._consListTest_0) {
        if (focus.value != null) {
          // The list, tuple, string and int tests each succeed with their check's result on the
          // focus and otherwise restore the input and fall through.
          term = is_list_0_0.instance.invoke(context, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = testInput;
      }
      if (testCons == editor_2._consTupleTest_0) {
        if (focus.value != null) {
          term = is_tuple_0_0.instance.invoke(context, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = testInput;
      }
      if (testCons == editor_2._consStringTest_0) {
        if (focus.value != null) {
          term = is_string_0_0.instance.invoke(context, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = testInput;
      }
      if (testCons == editor_2._consIntTest_0) {
        if (focus.value != null) {
          term = is_int_0_0.instance.invoke(context, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = testInput;
      }
      IStrategoTerm eqInput = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      noEq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break noEq;
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break noEq;
          }
          // split applies lifted1242 and lifted1243 to the Eq term itself and pairs their results;
          // each helper holds one operand reference and the focus reference. eq then succeeds,
          // returning that pair, only when the two values are equal. If either helper fails, split
          // fails and Eq falls through.
          lifted1243 evalEqRight = new lifted1243();
          lifted1242 evalEqLeft = new lifted1242();
          evalEqRight.strategy = eqRight;
          evalEqRight.argument = focus;
          evalEqLeft.strategy = eqLeft;
          evalEqLeft.argument = focus;
          term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
          if (term != null) {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = eqInput;
      IStrategoTerm neqInput = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      noNeq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break noNeq;
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break noNeq;
          }
          lifted1245 evalNeqRight = new lifted1245();
          lifted1244 evalNeqLeft = new lifted1244();
          evalNeqRight.strategy = neqRight;
          evalNeqRight.argument = focus;
          evalNeqLeft.strategy = neqLeft;
          evalNeqLeft.argument = focus;
          term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
          if (term != null) {
            // succeeds with the pair when the values differ
            IStrategoTerm neqPair = term;
            // A failing helper does not count as a difference: it makes split fail first, so Neq
            // falls through instead of succeeding.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              term = neqPair;
              break done;
            }
          }
        }
      }
      term = neqInput;
      IStrategoTerm gtInput = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      noGt: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break noGt;
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break noGt;
          }
          lifted1247 evalGtRight = new lifted1247();
          lifted1246 evalGtLeft = new lifted1246();
          evalGtRight.strategy = gtRight;
          evalGtRight.argument = focus;
          evalGtLeft.strategy = gtLeft;
          evalGtLeft.argument = focus;
          // Same pairing as for Eq, with left result first; the outcome is whatever gt_0_0 returns
          // on the pair, and its failure makes Gt fall through.
          term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
          if (term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = gtInput;
      IStrategoTerm geqInput = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      noGeq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break noGeq;
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break noGeq;
          }
          lifted1249 evalGeqRight = new lifted1249();
          lifted1248 evalGeqLeft = new lifted1248();
          evalGeqRight.strategy = geqRight;
          evalGeqRight.argument = focus;
          evalGeqLeft.strategy = geqLeft;
          evalGeqLeft.argument = focus;
          // Same pairing again, decided by geq_0_0 on (left, right).
          term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
          if (term != null) {
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = geqInput;
      IStrategoTerm ltInput = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      noLt: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break noLt;
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break noLt;
          }
          lifted1251 evalLtRight = new lifted1251();
          lifted1250 evalLtLeft = new lifted1250();
          evalLtRight.strategy = ltRight;
          evalLtRight.argument = focus;
          evalLtLeft.strategy = ltLeft;
          evalLtLeft.argument = focus;
          // Same pairing, decided by lt_0_0; the left operand's result is always the first element
          // of the pair.
          term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
          if (term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = ltInput;
      IStrategoTerm leqInput = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      noLeq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break noLeq;
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break noLeq;
          }
          lifted1253 evalLeqRight = new lifted1253();
          lifted1252 evalLeqLeft = new lifted1252();
          evalLeqRight.strategy = leqRight;
          evalLeqRight.argument = focus;
          evalLeqLeft.strategy = leqLeft;
          evalLeqLeft.argument = focus;
          // Same pairing, decided by leq_0_0.
          term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
          if (term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = leqInput;
      IStrategoTerm boolInput = term;
      IStrategoConstructor boolCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (boolCons == editor_2._consOr_2) {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        // Or returns the left operand's result as soon as it succeeds, so the right operand is
        // evaluated only after the left fails; if both fail, Or falls through.
        term = invoke(context, orLeft, focus.value);
        if (term != null) {
          break done;
        }
        term = invoke(context, orRight, focus.value);
        if (term != null) {
          break done;
        }
        term = boolInput;
      }
      if (boolCons == editor_2._consAnd_2) {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        // both operands are evaluated against the focus, as for Or
        term = invoke(context, andLeft, focus.value);
        if (term != null) {
          // And returns the right operand's result, not a separate truth value, and evaluates the
          // right only after the left has succeeded.
          term = invoke(context, andRight, focus.value);
          if (term != null) {
            break done;
          }
        }
        term = boolInput;
      }
      IStrategoTerm minusInput = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      noMinus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break noMinus;
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break noMinus;
          }
          lifted1255 evalMinusRight = new lifted1255();
          lifted1254 evalMinusLeft = new lifted1254();
          evalMinusRight.strategy = minusRight;
          evalMinusRight.argument = focus;
          evalMinusLeft.strategy = minusLeft;
          evalMinusLeft.argument = focus;
          // The pair holds the left and right helper results in that order, so subt computes left
          // minus right; results 7 and 4 give 3.
          term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = minusInput;
      IStrategoTerm uminusInput = term;
      TermReference operand = new TermReference();
      noUMinus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor()) {
          if (operand.value == null) {
            operand.value = term.getSubterm(0);
          } else if (operand.value != term.getSubterm(0) && !operand.value.match(term.getSubterm(0))) {
            break noUMinus;
          }
          lifted1257 evalOperand = new lifted1257();
          evalOperand.strategy = operand;
          evalOperand.argument = focus;
          // lifted1256.instance, which gets neither the operand nor the focus, supplies the left
          // side of the pair and the operand's helper the right, so the result is that left value
          // minus the operand's value.
          term = split_2_0.instance.invoke(context, term, lifted1256.instance, evalOperand);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      term = uminusInput;
      IStrategoTerm plusInput = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      noPlus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break noPlus;
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break noPlus;
          }
          lifted1259 evalPlusRight = new lifted1259();
          lifted1258 evalPlusLeft = new lifted1258();
          evalPlusRight.strategy = plusRight;
          evalPlusRight.argument = focus;
          evalPlusLeft.strategy = plusLeft;
          evalPlusLeft.argument = focus;
          term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
          if (term != null) {
            // add sums the two helper results; results 2 and 3 give 5, and a failing helper or add
            // makes Plus fall through.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break done;
            }
          }
        }
      }
      // Every input not handled above, including one whose matching alternative failed, reaches
      // the fragment as the original expression.
      term = plusInput;
      // remaining alternatives
      eval_0_1_fragment_1 fragment = new eval_0_1_fragment_1();
      // The fragment shares the same focus reference, so its alternatives evaluate against the
      // same focus term.
      fragment.d_580 = focus;
      term = fragment.invoke(context, term);
      if (term == null) {
        // Failure of the fragment is failure of the whole evaluation; the trace entry is popped
        // before null is returned.
        context.popOnFailure();
        return null;
      }
    }
    // Every break out of done lands here, with term holding the result of the alternative that
    // succeeded.
    context.popOnSuccess();
    return term;
  }

}
