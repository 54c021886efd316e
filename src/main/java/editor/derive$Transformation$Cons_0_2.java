/*
 * Derives the transformations between two terms that share a constructor but differ, by pairing
 * their arguments position by position. The input is a pair (left, right). Both sides must have
 * the same constructor and must not be equal, their argument lists must be the same length, and
 * left must not be a list, string, real or int. The path is extended with a forward step naming
 * that constructor. zip then applies lifted1354 to each pair of arguments, and concat flattens the
 * per-argument lists into one result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy
{ 
  /**
   * The class has no instance fields, so one shared instance serves every call.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * Returns the concatenated argument transformations or null. The trace frame pushed at entry is
   * popped on every exit, with popOnSuccess or popOnFailure to match the outcome.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm boundRef) 
  {
    final ITermFactory termFactory = context.getFactory();
    // The bound is wrapped in a reference because lifted1354 takes it as a field value (j_580)
    // rather than as an invoke argument.
    final TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm original = term;
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm leftCons = null;
    // Starts empty. It is bound once the extended path is computed and is then handed to
    // lifted1354.
    TermReference childPath = new TermReference();
    IStrategoTerm leftArgCount = null;
    IStrategoTerm parentPath = null;
    l1: {
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        IStrategoTerm leftTerm = term.getSubterm(0);
        left = leftTerm;
        // The primitives take the tuple as current term and the side to inspect as argument. For
        // Plus(a, b) they give the constructor name Plus and the argument list [a, b].
        IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
        leftCons = leftConstructor;
        IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
        leftArgs = leftArguments;
        IStrategoTerm rightTerm = term.getSubterm(1);
        IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
        // both sides must share the same constructor
        if ((rightConstructor == leftCons)||(leftCons.match(rightConstructor)))
        {
          // Right's arguments are fetched only after the constructors are known to agree.
          IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
          rightArgs = rightArguments;
          IStrategoTerm beforeEq = term;
          // eq succeeds when both sides are equal, so success here abandons the attempt and only
          // differing pairs continue. (Plus(a, b), Plus(a, b)) stops here, while (Plus(a, b),
          // Plus(a, c)) goes on.
          term = eq_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeEq;
            // Both argument lists are counted and the counts must be equal, since zip pairs
            // arguments by position. Plus(a) against Plus(a, b) fails here.
            term = length_0_0.instance.invoke(context, leftArgs);
            if (term != null)
            {
              leftArgCount = term;
              term = length_0_0.instance.invoke(context, rightArgs);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{leftArgCount, term});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // left is tested against list, string, real and int in turn, and each test must
                  // fail, so lists and primitive values never reach the path step. The saved
                  // copies restore the current term after each failed test.
                  term = left;
                  IStrategoTerm leftSaved = term;
                  IStrategoTerm beforeIsList = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIsList;
                    IStrategoTerm beforeIsString = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeIsString;
                      IStrategoTerm beforeIsReal = term;
                      term = is_real_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = is_int_0_0.instance.invoke(context, beforeIsReal);
                        if (term == null)
                        {
                          term = leftSaved;
                          parentPath = path;
                          // The step is _consAbbrFwdStep_1 wrapping _consNameTest_1 of left's
                          // constructor, appended to the incoming path. For Plus(a, b) under path
                          // P, the child path is P extended with a forward step naming Plus.
                          term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{leftCons})});
                          term = extend$A$Path_0_1.instance.invoke(context, parentPath, term);
                          if (term != null)
                          {
                            // Binds the fresh childPath reference to the extended path. An
                            // existing, different binding would abandon the attempt instead.
                            if (childPath.value == null)
                              childPath.value = term;
                            else if ((childPath.value != term)&&(!childPath.value.match(term)))
                              break l1;
                            // zip applies lifted1354 to each (leftArg, rightArg) pair and fails if
                            // it fails on any pair. For (Plus(a, b), Plus(a, c)) it sees (a, a)
                            // and (b, c), and concat joins the two resulting lists.
                            term = termFactory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                            final lifted1354 deriveArgument = new lifted1354();
                            deriveArgument.l_472 = childPath;
                            deriveArgument.j_580 = bound;
                            term = zip_1_0.instance.invoke(context, term, deriveArgument);
                            if (term != null)
                            {
                              term = concat_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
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
            }
          }
        }
      }
    }
    // This second attempt starts from the untouched input and repeats the same checks with fresh
    // locals. It fails unless every step succeeds again.
    term = original;
    IStrategoTerm leftArgs2 = null;
    IStrategoTerm rightArgs2 = null;
    IStrategoTerm left2 = null;
    IStrategoTerm leftCons2 = null;
    TermReference childPath2 = new TermReference();
    IStrategoTerm leftArgCount2 = null;
    IStrategoTerm parentPath2 = null;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
    {
      IStrategoTerm leftTerm = term.getSubterm(0);
      left2 = leftTerm;
      IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      leftCons2 = leftConstructor;
      IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      leftArgs2 = leftArguments;
      IStrategoTerm rightTerm = term.getSubterm(1);
      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
      if ((rightConstructor == leftCons2)||(leftCons2.match(rightConstructor)))
      {
        IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
        rightArgs2 = rightArguments;
        IStrategoTerm beforeEq = term;
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeEq;
          term = length_0_0.instance.invoke(context, leftArgs2);
          if (term != null)
          {
            leftArgCount2 = term;
            term = length_0_0.instance.invoke(context, rightArgs2);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{leftArgCount2, term});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = left2;
                IStrategoTerm leftSaved = term;
                IStrategoTerm beforeIsList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIsList;
                  IStrategoTerm beforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIsString;
                    IStrategoTerm beforeIsReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = is_int_0_0.instance.invoke(context, beforeIsReal);
                      if (term == null)
                      {
                        term = leftSaved;
                        parentPath2 = path;
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{leftCons2})});
                        term = extend$A$Path_0_1.instance.invoke(context, parentPath2, term);
                        if (term != null)
                        {
                          // Unlike the first attempt, a conflicting childPath binding here ends
                          // the call with a popped failure frame instead of falling through.
                          if (childPath2.value == null)
                            childPath2.value = term;
                          else if ((childPath2.value != term)&&(!childPath2.value.match(term)))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          term = termFactory.makeTuple(new IStrategoTerm[]{leftArgs2, rightArgs2});
                          final lifted1354 deriveArgument = new lifted1354();
                          deriveArgument.l_472 = childPath2;
                          deriveArgument.j_580 = bound;
                          term = zip_1_0.instance.invoke(context, term, deriveArgument);
                          if (term != null)
                          {
                            term = concat_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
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
          }
        }
      }
    }
    // Reached when any check of the second attempt fails.
    context.popOnFailure();
    return null;
  }

}
