/*
 * Derives a single substitution that replaces the left side of a pair with the right side. Left
 * must not be a list, the two sides must not be equal, and substitution$Denied must fail on the
 * pair. It then picks a target path below the incoming path and returns a one-element list holding
 * a transformation of that path, _consSubstitution_1 of right and constNil0, passed through
 * set$Weight$To$Anno. Unlike the constructor case, the two sides may have different constructors.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm original = term;
    IStrategoTerm right = null;
    IStrategoTerm left = null;
    IStrategoTerm leftCons = null;
    IStrategoTerm targetPath = null;
    l1: {
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
      {
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        // Each negative test saves the term first, because a failed strategy returns null and the
        // saved value is needed to go on.
        term = left;
        IStrategoTerm beforeIsList = term;
        term = is_list_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeIsList;
          term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
          IStrategoTerm beforeEq = term;
          // eq succeeding on (left, right) stops the attempt, so equal pairs never yield a
          // substitution. (a, a) stops here, while (a, b) continues.
          term = eq_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeEq;
            term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
            IStrategoTerm beforeDenied = term;
            // substitution$Denied serves only as a veto: its success ends the attempt and its
            // result is discarded.
            term = substitution$Denied_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeDenied;
              term = left;
              // The constructor is read before the type tests but used only when left is neither a
              // string nor an int.
              IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              leftCons = constructor;
              IStrategoTerm leftSaved = null;
              leftSaved = term;
              term = left;
              IStrategoTerm beforeIsString = term;
              // is_int is tried only when is_string failed, since && stops at a successful string
              // test, so the else branch covers both strings and ints. A real passes neither test
              // and takes the constructor-name branch.
              term = is_string_0_0.instance.invoke(context, term);
              // strings and ints are addressed by a predicate, other terms by their constructor name
              if ((term == null) && ((term = is_int_0_0.instance.invoke(context, beforeIsString)) == null))
              {
                IStrategoTerm parentPath = null;
                parentPath = path;
                // For left = Plus(a, b) under path P, the target is P extended with the forward
                // step naming Plus.
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{leftCons})});
                term = extend$A$Path_0_1.instance.invoke(context, parentPath, term);
                if (term == null)
                  break l1;
                targetPath = term;
              }
              else
              {
                term = leftSaved;
                IStrategoTerm parentPath = null;
                parentPath = path;
                // For a string or int, the target is the incoming path extended with the step
                // constPredicate0, so the value itself is not part of the path.
                term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constPredicate0);
                if (term == null)
                  break l1;
                targetPath = term;
              }
              term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{targetPath, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{right}), editor_2.constNil0});
              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // Wrapped in a one-element list so the result has the list shape the other derive
                // strategies in this package return.
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt from the saved input. Each check that failed before fails again here and pops
    // the trace frame.
    term = original;
    IStrategoTerm right2 = null;
    IStrategoTerm left2 = null;
    IStrategoTerm leftCons2 = null;
    IStrategoTerm targetPath2 = null;
    if ((term.getTermType() != IStrategoTerm.TUPLE) || (term.getSubtermCount() != 2))
    {
      context.popOnFailure();
      return null;
    }
    left2 = term.getSubterm(0);
    right2 = term.getSubterm(1);
    term = left2;
    IStrategoTerm beforeIsList = term;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeIsList;
    term = termFactory.makeTuple(new IStrategoTerm[]{left2, right2});
    IStrategoTerm beforeEq = term;
    term = eq_0_0.instance.invoke(context, term);
    if (term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeEq;
    term = termFactory.makeTuple(new IStrategoTerm[]{left2, right2});
    IStrategoTerm beforeDenied = term;
    term = substitution$Denied_0_0.instance.invoke(context, term);
    if (term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = beforeDenied;
    term = left2;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    leftCons2 = constructor;
    IStrategoTerm leftSaved = null;
    leftSaved = term;
    term = left2;
    IStrategoTerm beforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if ((term == null) && ((term = is_int_0_0.instance.invoke(context, beforeIsString)) == null))
    {
      IStrategoTerm parentPath = null;
      parentPath = path;
      term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{leftCons2})});
      term = extend$A$Path_0_1.instance.invoke(context, parentPath, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      targetPath2 = term;
    }
    else
    {
      term = leftSaved;
      IStrategoTerm parentPath = null;
      parentPath = path;
      term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constPredicate0);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      targetPath2 = term;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{targetPath2, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{right2}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }

}
