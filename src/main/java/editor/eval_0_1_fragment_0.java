/*
 * Evaluates a query expression term against the term held in current and returns the result, or
 * null when the expression fails. invoke returns strings and integers unchanged, then tries each
 * expression form in a fixed order: built-in calls, step and path forms, axis steps, predicates,
 * node tests, comparisons, boolean operators, arithmetic, union, and literal or numeric values. A
 * rule that does not apply restores the saved input term, so the next rule sees the original
 * expression. Subexpressions are evaluated by recursive calls to eval_0_1, passing current.value
 * or a derived term as the value to evaluate against. Helper strategies such as lifted1277,
 * EvalStrategy and CollectEval get their operand and the shared current reference through fields.
 * The first rule that succeeds decides the result, so the order of the rules is part of what an
 * expression means.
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

/**
 * Strategy whose invoke evaluates one expression. current must be non-null before any expression
 * other than a plain string or integer is evaluated, because the rules read current.value without
 * checking current itself.
 */
final class eval_0_1_fragment_0 extends Strategy
{ 
  // the term the expression is evaluated against
  TermReference current;
  
  /**
   * Returns the value of the expression in term, or null when no rule applies or the rule that
   * applies fails. Null is the Stratego failure signal, which the recursive calls and library
   * strategies also use. Example: the string "abc" and the integer 7 come back unchanged, and
   * Call("term", []) returns current.value.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is used only to build singleton result lists and the (index, children) pair for
    // the indexed child axis.
    ITermFactory termFactory = context.getFactory();
    // A failed is_string overwrites term with null, so the input is kept here and the integer test
    // can start again from the unchanged expression.
    IStrategoTerm original = term;
    IStrategoTerm stringCandidate = null;
    stringCandidate = term;
    // is_string_0_0 returns its input on success and null otherwise. A string expression evaluates
    // to itself through the outer else branch at the end of the method.
    term = is_string_0_0.instance.invoke(context, stringCandidate);
    if (term == null) {
      term = original;
      IStrategoTerm beforeIntTest = term;
      IStrategoTerm intCandidate = null;
      intCandidate = term;
      // An integer expression also evaluates to itself. Only terms that are neither strings nor
      // integers reach the rule chain below.
      term = is_int_0_0.instance.invoke(context, intCandidate);
      if (term == null) {
        term = beforeIntTest;
        // callTerm holds the whole expression, so each Call rule can put it back after a partial
        // match (right name, wrong arguments) before the next rule runs.
        IStrategoTerm callTerm = term;
        // callCons is null for any term that is not a constructor application, so lists and tuples
        // skip every Call rule and go on to the later forms.
        IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // Call("value", []) returns current.value only when it is a string or an integer. Example:
        // with current "x" the result is "x"; with current Foo(1) neither test passes and the next
        // rule is tried.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            // The argument list must be exactly empty and a current value must exist. Without a
            // current value the rule falls through instead of throwing.
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
              term = current.value;
              IStrategoTerm value = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
              // value is needed here because the failed is_string call left term as null.
              term = is_int_0_0.instance.invoke(context, value);
              if (term != null) {
                return term;
              }
            }
          }
          // Puts the Call term back, because the value rule may have left term pointing at
          // current.value or null.
          term = callTerm;
        }
        // Call("term", []) returns current.value of any kind. Unlike value(), it also yields
        // applications, lists and tuples.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
              term = current.value;
              return term;
            }
          }
          term = callTerm;
        }
        // Call("not", [e]) needs exactly one argument. The head is the operand, and the tail must
        // be the empty list.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm operand = null;
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {
              operand = ((IStrategoList)callArgs).head();
              IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
              if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty()) {
                IStrategoTerm beforeNot = term;
                // current.value is passed even when it is null here, unlike the other Call rules,
                // which check it first.
                term = eval_0_1.instance.invoke(context, operand, current.value);
                // not succeeds only when its operand fails, and then yields the Call term itself
                // rather than a separate boolean value. If the operand succeeds, not falls through
                // to the later rules. Example: not(IntTest) with a string current returns the Call
                // term.
                if (term == null) {
                  term = beforeNot;
                  return term;
                }
              }
            }
          }
          term = callTerm;
        }
        // Call("true", []) yields current.value, so it succeeds whenever a current value exists
        // and fails otherwise.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
              term = current.value;
              return term;
            }
          }
          term = callTerm;
        }
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            // a call to false() never produces a result
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {}
          }
          term = callTerm;
        }
        // Call("string-length", []) measures current.value. explode_string turns the string into a
        // list of character codes, and length counts them. Example: "abc" gives [97,98,99], then
        // 3. A non-string current value makes the rule fall through.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
              term = is_string_0_0.instance.invoke(context, current.value);
              if (term != null) {
                term = explode_string_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = length_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // The one-argument form of string-length first evaluates its argument against
        // current.value. The result must be a string. Example: string-length(Literal("hello"))
        // gives 5.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm operand = null;
          IStrategoTerm callName = term.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue())) {
            IStrategoTerm callArgs = term.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {
              operand = ((IStrategoList)callArgs).head();
              IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
              if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty()) {
                // The argument may be any expression, including a path, but its result must be a
                // single string, not a list of strings. Otherwise is_string fails and the rule
                // falls through.
                term = eval_0_1.instance.invoke(context, operand, current.value);
                if (term != null) {
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term != null) {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = length_0_0.instance.invoke(context, term);
                      if (term != null) {
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // Step(head, tail) rule: evaluate head, then evaluate tail against what head produced.
        // stepTerm is kept so the expression can be restored if any part fails.
        IStrategoTerm stepTerm = term;
        IStrategoTerm stepHead = null;
        // A new reference that holds the tail expression. It starts empty, so the check below
        // binds it on first use. EvalStrategy later reads the tail through this same reference.
        TermReference stepTail = new TermReference();
        IStrategoTerm stepResult = null;
        stepMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) {
            stepHead = term.getSubterm(0);
            if (stepTail.value == null) {
              stepTail.value = term.getSubterm(1);
            } else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1))) {
              break stepMatch;
            }
            // The head is evaluated against the value this whole expression is evaluated against.
            term = eval_0_1.instance.invoke(context, stepHead, current.value);
            if (term != null) {
              IStrategoTerm headResult = term;
              // The head result decides the shape of the step. A single term is fed to the tail
              // once, while a list is fed element by element.
              term = is_list_0_0.instance.invoke(context, term);
              if (term == null) {
                term = headResult;
                // A non-list head result becomes the value the tail is evaluated against. Example:
                // if the head yields Foo(1), the tail is evaluated with Foo(1) as its current
                // value, and its result is the result of the step.
                stepResult = headResult;
                if (stepTail.value != null) {
                  term = eval_0_1.instance.invoke(context, stepTail.value, stepResult);
                  if (term != null) {
                    return term;
                  }
                }
              } else {
                // apply the tail of the step to every element and flatten the results
                EvalStrategy applyTail = new EvalStrategy();
                // The evaluator shares stepTail by reference, so it sees the tail expression bound
                // above.
                applyTail.evaluator = stepTail;
                // map_1_0 fails as a whole if the tail fails on any element. Control then leaves
                // the labeled block and the step rule falls through.
                term = map_1_0.instance.invoke(context, term, applyTail);
                if (term != null) {
                  // concat flattens the per-element results, so each must be a list. Example:
                  // [[a],[b,c]] becomes [a,b,c].
                  term = concat_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
        // Puts the original expression back after a failed Step rule, whether the constructor did
        // not match or the head or tail failed.
        term = stepTerm;
        IStrategoTerm pathTerm = term;
        IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // RootPath yields the singleton list [current.value]. Without a current value it falls
        // through.
        if (pathCons == editor_2._consRootPath_0) {
          if (current.value != null) {
            term = termFactory.makeListCons(current.value, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = pathTerm;
        }
        // AbsPath(rel) returns the result of rel evaluated against current.value as is, without
        // wrapping it in a list.
        if (pathCons == editor_2._consAbsPath_1) {
          IStrategoTerm relPath = null;
          relPath = term.getSubterm(0);
          term = eval_0_1.instance.invoke(context, relPath, current.value);
          if (term != null) {
            return term;
          }
          term = pathTerm;
        }
        // FwdStep(axis, test) forms are told apart by the constructor of subterm 0, the axis.
        // Subterm 1 is the node test applied to the selected terms.
        if (pathCons == editor_2._consFwdStep_2) {
          IStrategoTerm nodeTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          // Self axis: the node test is applied to current.value itself. A match gives [result]
          // and a failure gives constNil0, so once this axis matches, the rule returns in both
          // cases.
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor()) {
            nodeTest = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, nodeTest, current.value);
            if (term == null) {
              term = editor_2.constNil0;
              return term;
            }
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = pathTerm;
        }
        // Descendant axis. descendantTerm keeps the expression so it can be restored if the step
        // yields nothing.
        IStrategoTerm descendantTerm = term;
        TermReference descendantTest = new TermReference();
        descendantMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor()) {
              // The fresh reference starts empty, so this binds the node test. CollectEval reads
              // it through the reference.
              if (descendantTest.value == null) {
                descendantTest.value = term.getSubterm(1);
              } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                break descendantMatch;
              }
              // map_1_0 walks the direct subterms of the current value, so the current value itself
              // is not included. concat then requires each mapped result to be a list.
              if (current.value != null) {
                term = current.value;
                // SSL_get_arguments returns the list of direct subterms of current.value. For an
                // application these are its arguments.
                term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                CollectEval testEach = new CollectEval();
                testEach.evaluator = descendantTest;
                term = map_1_0.instance.invoke(context, term, testEach);
                if (term != null) {
                  term = concat_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = descendantTerm;
        // Descendant-or-self axis. Unlike the descendant axis, it starts the search at
        // current.value itself.
        IStrategoTerm descendantOrSelfTerm = term;
        TermReference descendantOrSelfTest = new TermReference();
        descendantOrSelfMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor()) {
              if (descendantOrSelfTest.value == null) {
                descendantOrSelfTest.value = term.getSubterm(1);
              } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                break descendantOrSelfMatch;
              }
              if (current.value != null) {
                term = current.value;
                EvalStrategy collectTest = new EvalStrategy();
                collectTest.evaluator = descendantOrSelfTest;
                // collect_all_1_0 applies the evaluator to current.value and to its subterms, and
                // gathers the results of every successful application into one list. If the test
                // matches nowhere, the result is an empty list, not a failure.
                term = collect_all_1_0.instance.invoke(context, term, collectTest);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
        term = descendantOrSelfTerm;
        // Child axis: the node test is tried on each direct subterm of current.value.
        IStrategoTerm childTerm = term;
        TermReference childTest = new TermReference();
        childMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor()) {
              if (childTest.value == null) {
                childTest.value = term.getSubterm(1);
              } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                break childMatch;
              }
              if (current.value != null) {
                term = current.value;
                IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                term = children;
                EvalStrategy childFilter = new EvalStrategy();
                childFilter.evaluator = childTest;
                // filter_1_0 keeps the evaluator's result for each child where the test succeeds
                // and drops the rest, keeping their order. Example: children [A(), "s", 3] with
                // IntTest give [3].
                term = filter_1_0.instance.invoke(context, term, childFilter);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
        term = childTerm;
        // Annotation axis: the node test is applied to the annotation list of current.value. Once
        // the axis matches, this rule returns in every case.
        IStrategoTerm fwdStepTerm = term;
        IStrategoConstructor fwdStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (fwdStepCons == editor_2._consFwdStep_2) {
          IStrategoTerm annotationTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor()) {
            annotationTest = term.getSubterm(1);
            IStrategoTerm beforeAnnos = term;
            if (current.value != null) {
              term = current.value;
              IStrategoTerm annotated = term;
              // A value with no annotations yields constNil0 at once, so the test is never
              // evaluated against an empty annotation list.
              term = has_annos_0_0.instance.invoke(context, term);
              if (term == null) {
                term = annotated;
                term = editor_2.constNil0;
                return term;
              }
            }
            term = beforeAnnos;
            IStrategoTerm annotationExpr = null;
            // The node test is evaluated with the whole annotation list as its value. Example: for
            // a current value annotated with ["x"], the test sees ["x"], and a success gives
            // [result].
            term = annotationTest;
            annotationExpr = annotationTest;
            if (current.value != null) {
              term = get_annotations_0_0.instance.invoke(context, current.value);
              if (term != null) {
                term = eval_0_1.instance.invoke(context, annotationExpr, term);
                if (term != null) {
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
            }
            // Reached when there is no current value, get_annotations fails, or the test fails on
            // the annotations. Each of these yields constNil0.
            term = editor_2.constNil0;
            return term;
          }
          term = fwdStepTerm;
        }
        // Indexed child axis. The index is subterm 0 of the axis itself, and the step's node test
        // in subterm 1 is not read by this rule.
        if (fwdStepCons == editor_2._consFwdStep_2) {
          IStrategoTerm childIndex = null;
          IStrategoTerm indexedChildren = null;
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor()) {
            childIndex = axis.getSubterm(0);
            if (current.value != null) {
              term = current.value;
              IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              indexedChildren = arguments;
              // make_int_0_0 converts the index term. If it fails, the rule yields constNil0
              // rather than falling through.
              term = make_int_0_0.instance.invoke(context, childIndex);
              if (term != null) {
                // index_0_0 takes an (index, list) pair and counts from 1. Example: children
                // [a,b,c] with index 2 give b, returned as [b]. An index outside 1..3 makes index
                // fail, and the result is constNil0.
                term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedChildren});
                term = index_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
              term = editor_2.constNil0;
              return term;
            }
          }
          // Reached only when the axis is another kind, or when there is no current value for the
          // indexed axis.
          term = fwdStepTerm;
        }
        // Predicate(base, expr): evaluate base, then keep the elements of its result that pass
        // expr.
        IStrategoTerm predicateTerm = term;
        IStrategoTerm predicateBase = null;
        TermReference predicateExpr = new TermReference();
        predicateMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor()) {
            predicateBase = term.getSubterm(0);
            if (predicateExpr.value == null) {
              predicateExpr.value = term.getSubterm(1);
            } else if (predicateExpr.value != term.getSubterm(1) && !predicateExpr.value.match(term.getSubterm(1))) {
              break predicateMatch;
            }
            // The base result must be a list. filter_1_0 fails on anything else, and the predicate
            // rule then falls through.
            term = eval_0_1.instance.invoke(context, predicateBase, current.value);
            if (term != null) {
              // lifted1305 receives the predicate expression through r_455. filter keeps what it
              // yields for each element where it succeeds, and drops the elements where it fails.
              lifted1305 predicateFilter = new lifted1305();
              predicateFilter.r_455 = predicateExpr;
              term = filter_1_0.instance.invoke(context, term, predicateFilter);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = predicateTerm;
        IStrategoTerm nodeTestTerm = term;
        IStrategoConstructor nodeTestCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // NameTest(name) returns current.value unchanged when the constructor name that
        // SSL_get_constructor reports for it equals the expected name. Example: Foo(1) with
        // NameTest("Foo") yields Foo(1).
        if (nodeTestCons == editor_2._consNameTest_1) {
          IStrategoTerm expectedName = null;
          expectedName = term.getSubterm(0);
          if (current.value != null) {
            term = current.value;
            IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            // The identity comparison is a quick path. match then compares the two terms
            // structurally.
            if (actualCons == expectedName || expectedName.match(actualCons)) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        // Wildcard accepts any current value and returns it unchanged. It fails only when there is
        // no current value.
        if (nodeTestCons == editor_2._consWildcard_0) {
          if (current.value != null) {
            term = current.value;
            return term;
          }
          term = nodeTestTerm;
        }
        if (nodeTestCons == editor_2._consConsTest_0) {
          // succeeds only for constructor applications
          if (current.value != null) {
            term = current.value;
            // Each failed test sets term to null, so the saved value is restored before the next
            // test. The innermost return is reached only after all four type tests fail.
            IStrategoTerm notString = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = notString;
              IStrategoTerm notInt = term;
              term = is_int_0_0.instance.invoke(context, term);
              if (term == null) {
                term = notInt;
                IStrategoTerm notTuple = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = notTuple;
                  IStrategoTerm notList = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = notList;
                    return term;
                  }
                }
              }
            }
          }
          term = nodeTestTerm;
        }
        // AnnotationTest returns whatever has_annotation_0_0 yields for current.value, and falls
        // through when that fails.
        if (nodeTestCons == editor_2._consAnnotationTest_0) {
          if (current.value != null) {
            term = has_annotation_0_0.instance.invoke(context, current.value);
            if (term != null) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        // The list, tuple, string and integer tests each return current.value unchanged when it
        // has that kind, and fall through otherwise.
        if (nodeTestCons == editor_2._consListTest_0) {
          if (current.value != null) {
            term = is_list_0_0.instance.invoke(context, current.value);
            if (term != null) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        if (nodeTestCons == editor_2._consTupleTest_0) {
          if (current.value != null) {
            term = is_tuple_0_0.instance.invoke(context, current.value);
            if (term != null) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        if (nodeTestCons == editor_2._consStringTest_0) {
          if (current.value != null) {
            term = is_string_0_0.instance.invoke(context, current.value);
            if (term != null) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        if (nodeTestCons == editor_2._consIntTest_0) {
          if (current.value != null) {
            term = is_int_0_0.instance.invoke(context, current.value);
            if (term != null) {
              return term;
            }
          }
          term = nodeTestTerm;
        }
        // Each binary operator below follows one pattern: bind both operands into fresh
        // references, wrap each in a lifted1277 together with current, build a pair with split,
        // then apply a library strategy to the pair.
        IStrategoTerm eqTerm = term;
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        eqMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor()) {
            if (eqLeft.value == null) {
              eqLeft.value = term.getSubterm(0);
            } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
              break eqMatch;
            }
            if (eqRight.value == null) {
              eqRight.value = term.getSubterm(1);
            } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
              break eqMatch;
            }
            // o_460 holds the operand expression and d_580 the shared current reference. Both
            // evaluators therefore use the same current value at the time split runs.
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = eqRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = eqLeft;
            evalLeft.d_580 = current;
            // split applies both operand evaluators to this same Eq term and pairs their results;
            // each lifted1277 carries its operand and the shared current reference. If either
            // operand fails, split fails and no comparison happens.
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              // eq_0_0 succeeds only when both elements of the pair are equal terms. Example:
              // Eq(Literal("a"), Literal("a")) succeeds, while 3 compared with "3" fails because
              // an integer and a string differ.
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = eqTerm;
        // Neq succeeds with the operand pair when the two results differ. Example: operands giving
        // 1 and 2 yield (1,2).
        IStrategoTerm neqTerm = term;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        neqMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor()) {
            if (neqLeft.value == null) {
              neqLeft.value = term.getSubterm(0);
            } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
              break neqMatch;
            }
            if (neqRight.value == null) {
              neqRight.value = term.getSubterm(1);
            } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
              break neqMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = neqRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = neqLeft;
            evalLeft.d_580 = current;
            // If either operand fails, split fails and Neq falls through as well, so an operand
            // that cannot be evaluated does not count as different.
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              IStrategoTerm pair = term;
              term = eq_0_0.instance.invoke(context, term);
              // Success here means eq failed. The pair saved before the comparison is returned,
              // because the failed eq left term as null.
              if (term == null) {
                term = pair;
                return term;
              }
            }
          }
        }
        term = neqTerm;
        // Gt compares the two operand results with gt_0_0. Example: operands giving 5 and 3
        // succeed, and 3 with 5 fails.
        IStrategoTerm gtTerm = term;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        gtMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor()) {
            if (gtLeft.value == null) {
              gtLeft.value = term.getSubterm(0);
            } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
              break gtMatch;
            }
            if (gtRight.value == null) {
              gtRight.value = term.getSubterm(1);
            } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
              break gtMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = gtRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = gtLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = gt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = gtTerm;
        // Geq uses geq_0_0 on the pair, so equal operands such as 4 and 4 succeed, unlike with Gt.
        IStrategoTerm geqTerm = term;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        geqMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor()) {
            if (geqLeft.value == null) {
              geqLeft.value = term.getSubterm(0);
            } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
              break geqMatch;
            }
            if (geqRight.value == null) {
              geqRight.value = term.getSubterm(1);
            } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
              break geqMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = geqRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = geqLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = geqTerm;
        // Lt uses lt_0_0. Example: operands giving 2 and 9 succeed.
        IStrategoTerm ltTerm = term;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        ltMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor()) {
            if (ltLeft.value == null) {
              ltLeft.value = term.getSubterm(0);
            } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
              break ltMatch;
            }
            if (ltRight.value == null) {
              ltRight.value = term.getSubterm(1);
            } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
              break ltMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = ltRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = ltLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = lt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = ltTerm;
        // Leq uses leq_0_0, so both 2 with 9 and 9 with 9 succeed.
        IStrategoTerm leqTerm = term;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        leqMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor()) {
            if (leqLeft.value == null) {
              leqLeft.value = term.getSubterm(0);
            } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
              break leqMatch;
            }
            if (leqRight.value == null) {
              leqRight.value = term.getSubterm(1);
            } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
              break leqMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = leqRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = leqLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = leq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = leqTerm;
        // Or yields the left result if the left operand succeeds, and evaluates the right operand
        // only when the left one fails. Example: Or(IntTest, StringTest) with current "s" gives
        // "s" from the right side.
        IStrategoTerm boolTerm = term;
        IStrategoConstructor boolCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (boolCons == editor_2._consOr_2) {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, left, current.value);
          if (term != null) {
            return term;
          }
          term = eval_0_1.instance.invoke(context, right, current.value);
          if (term != null) {
            return term;
          }
          term = boolTerm;
        }
        // And evaluates the left operand only as a guard, and its result is thrown away.
        if (boolCons == editor_2._consAnd_2) {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, left, current.value);
          if (term != null) {
            // The right operand is evaluated against the current value too, and gives the result;
            // the whole And fails if either part fails.
            term = eval_0_1.instance.invoke(context, right, current.value);
            if (term != null) {
              return term;
            }
          }
          term = boolTerm;
        }
        // Minus applies subt_0_0 to the pair, giving left minus right. Example: operands 10 and 4
        // give 6.
        IStrategoTerm minusTerm = term;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        minusMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor()) {
            if (minusLeft.value == null) {
              minusLeft.value = term.getSubterm(0);
            } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
              break minusMatch;
            }
            if (minusRight.value == null) {
              minusRight.value = term.getSubterm(1);
            } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
              break minusMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = minusRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = minusLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = subt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = minusTerm;
        IStrategoTerm uminusTerm = term;
        // The only operand of UMinus is bound into this reference, and lifted1277 reads it.
        TermReference negated = new TermReference();
        uminusMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor()) {
            if (negated.value == null) {
              negated.value = term.getSubterm(0);
            } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
              break uminusMatch;
            }
            lifted1277 evalOperand = new lifted1277();
            evalOperand.o_460 = negated;
            evalOperand.d_580 = current;
            // The left side of the subtraction comes from lifted1256, which receives no operand
            // and no current reference. The evaluated operand is then subtracted from it.
            term = split_2_0.instance.invoke(context, term, lifted1256.instance, evalOperand);
            if (term != null) {
              // subt takes the pair built by split, with lifted1256's output first and the
              // evaluated operand second.
              term = subt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = uminusTerm;
        // Plus applies add_0_0 to the evaluated pair. Example: operands 2 and 3 give 5.
        IStrategoTerm plusTerm = term;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        plusMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor()) {
            if (plusLeft.value == null) {
              plusLeft.value = term.getSubterm(0);
            } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
              break plusMatch;
            }
            if (plusRight.value == null) {
              plusRight.value = term.getSubterm(1);
            } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
              break plusMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = plusRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = plusLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = add_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = plusTerm;
        // Mul applies mul_0_0. Example: operands 4 and 5 give 20.
        IStrategoTerm mulTerm = term;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        mulMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor()) {
            if (mulLeft.value == null) {
              mulLeft.value = term.getSubterm(0);
            } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
              break mulMatch;
            }
            if (mulRight.value == null) {
              mulRight.value = term.getSubterm(1);
            } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
              break mulMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = mulRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = mulLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = mul_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = mulTerm;
        // Div applies div_0_0 to the pair, with the left result as dividend. Example: integer
        // operands 7 and 2 give 3.
        IStrategoTerm divTerm = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        divMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor()) {
            if (divLeft.value == null) {
              divLeft.value = term.getSubterm(0);
            } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
              break divMatch;
            }
            if (divRight.value == null) {
              divRight.value = term.getSubterm(1);
            } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
              break divMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = divRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = divLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = div_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = divTerm;
        // Mod applies mod_0_0, giving the remainder of left divided by right. Example: operands 7
        // and 2 give 1.
        IStrategoTerm modTerm = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        modMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor()) {
            if (modLeft.value == null) {
              modLeft.value = term.getSubterm(0);
            } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
              break modMatch;
            }
            if (modRight.value == null) {
              modRight.value = term.getSubterm(1);
            } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
              break modMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = modRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = modLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = mod_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = modTerm;
        // Union needs both operands to evaluate to lists. union_0_0 merges them, so an element in
        // both lists appears once. Example: [a,b] and [b,c] give a list holding a, b and c.
        IStrategoTerm unionTerm = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        unionMatch: 
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor()) {
            if (unionLeft.value == null) {
              unionLeft.value = term.getSubterm(0);
            } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
              break unionMatch;
            }
            if (unionRight.value == null) {
              unionRight.value = term.getSubterm(1);
            } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
              break unionMatch;
            }
            lifted1277 evalRight = new lifted1277();
            lifted1277 evalLeft = new lifted1277();
            evalRight.o_460 = unionRight;
            evalRight.d_580 = current;
            evalLeft.o_460 = unionLeft;
            evalLeft.d_580 = current;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if (term != null) {
              term = union_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = unionTerm;
        // valueTerm keeps the expression so a Numeric whose text cannot be converted can be put
        // back before the fallback checks.
        IStrategoTerm valueTerm = term;
        IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // Literal(x) yields x without any check. After this branch, control skips the fallback and
        // reaches the final return. Example: Literal("abc") gives "abc".
        if (valueCons == editor_2._consLiteral_1) {
          IStrategoTerm literal = null;
          literal = term.getSubterm(0);
          term = literal;
        } else {
          // Numeric(d) yields d unchanged when it is not a string. Otherwise it converts d.
          // Example: "42" gives 42, while "4x" fails the conversion and drops into the fallback
          // with the Numeric term restored.
          if (valueCons == editor_2._consNumeric_1) {
            IStrategoTerm digits = null;
            IStrategoTerm number = null;
            digits = term.getSubterm(0);
            term = is_string_0_0.instance.invoke(context, digits);
            if (term == null) {
              term = digits;
              number = digits;
              term = number;
              return term;
            }
            term = string_to_int_0_0.instance.invoke(context, term);
            if (term != null) {
              number = term;
              term = number;
              return term;
            }
            term = valueTerm;
          }
          // The fallback runs for every expression that reached this point and is not a Literal.
          // It tries the string, integer and Call rules once more before giving up.
          IStrategoTerm fallbackTerm = term;
          IStrategoTerm fallbackString = null;
          fallbackString = term;
          // A string here ends in the branch that sets term to fallbackString, which the final
          // return yields.
          term = is_string_0_0.instance.invoke(context, fallbackString);
          if (term == null) {
            term = fallbackTerm;
            IStrategoTerm fallbackBeforeInt = term;
            IStrategoTerm fallbackInt = null;
            fallbackInt = term;
            term = is_int_0_0.instance.invoke(context, fallbackInt);
            if (term == null) {
              term = fallbackBeforeInt;
              IStrategoTerm fallbackCall = term;
              IStrategoConstructor fallbackCallCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
              // These Call rules behave the same as the ones at the top of the method, including
              // the need for a current value and exact argument counts.
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
                    term = current.value;
                    IStrategoTerm value = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term != null) {
                      return term;
                    }
                    term = is_int_0_0.instance.invoke(context, value);
                    if (term != null) {
                      return term;
                    }
                  }
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
                    term = current.value;
                    return term;
                  }
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm operand = null;
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {
                    operand = ((IStrategoList)callArgs).head();
                    IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                    if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty()) {
                      IStrategoTerm beforeNot = term;
                      // As in the earlier not rule, current.value is passed even when null, and
                      // success here means the operand failed.
                      term = eval_0_1.instance.invoke(context, operand, current.value);
                      if (term == null) {
                        term = beforeNot;
                        return term;
                      }
                    }
                  }
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
                    term = current.value;
                    return term;
                  }
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  // a call to false() never produces a result
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {}
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && current.value != null) {
                    // Example: with current "abc", explode_string gives three character codes and
                    // the result is 3.
                    term = is_string_0_0.instance.invoke(context, current.value);
                    if (term != null) {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if (term != null) {
                        term = length_0_0.instance.invoke(context, term);
                        if (term != null) {
                          return term;
                        }
                      }
                    }
                  }
                }
                term = fallbackCall;
              }
              if (fallbackCallCons == editor_2._consCall_2) {
                IStrategoTerm operand = null;
                IStrategoTerm callName = term.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue())) {
                  IStrategoTerm callArgs = term.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty()) {
                    operand = ((IStrategoList)callArgs).head();
                    IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                    if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty()) {
                      // The argument is evaluated against current.value and must give a single
                      // string, whose length is returned.
                      term = eval_0_1.instance.invoke(context, operand, current.value);
                      if (term != null) {
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term != null) {
                          term = explode_string_0_0.instance.invoke(context, term);
                          if (term != null) {
                            term = length_0_0.instance.invoke(context, term);
                            if (term != null) {
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // No rule matched, or every matching rule failed, so the expression fails with null.
              return null;
            }
            // The fallback term was an integer, so it becomes the result at the final return.
            term = fallbackInt;
          } else {
            // The fallback term was a string, which is returned unchanged.
            term = fallbackString;
          }
        }
      } else {
        // An integer expression evaluates to itself.
        term = intCandidate;
      }
    } else {
      // A string expression evaluates to itself.
      term = stringCandidate;
    }
    // The shared exit for atomic strings and integers, Literal values and the fallback's atomic
    // cases. Every other rule returns directly.
    return term;
  }
}
