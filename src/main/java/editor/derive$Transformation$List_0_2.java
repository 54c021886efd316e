/*
 * Checks that both sides of the pair are lists, extends the path with the forward step
 * constAbbrFwdStep0, and passes the pair, that path and the unchanged bound to
 * derive$Transformation$List$Recursive. Its list of transformations is returned. If any check or
 * the recursion fails, the whole sequence runs once more from the original input, popping the
 * trace frame at the first failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  /**
   * Returns null with the frame popped unless both sides are lists and the recursion succeeds.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound) 
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm original = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm pair = null;
    IStrategoTerm parentPath = null;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      pair = term;
      // is_list is run on each side separately, so a pair such as ([a], b) fails here.
      term = is_list_0_0.instance.invoke(context, left);
      if (term != null)
      {
        term = is_list_0_0.instance.invoke(context, right);
        if (term != null)
        {
          parentPath = path;
          // Every element of the lists is addressed below this one extended path, and the
          // recursion adds its index steps under it.
          term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constAbbrFwdStep0);
          if (term != null)
          {
            listPath = term;
            term = pair;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt with early exits. Each failure pops the frame pushed on entry, so the
    // context's trace stays balanced.
    term = original;
    IStrategoTerm left2 = null;
    IStrategoTerm right2 = null;
    IStrategoTerm listPath2 = null;
    IStrategoTerm pair2 = null;
    IStrategoTerm parentPath2 = null;
    if ((term.getTermType() != IStrategoTerm.TUPLE) || (term.getSubtermCount() != 2))
    {
      context.popOnFailure();
      return null;
    }
    left2 = term.getSubterm(0);
    right2 = term.getSubterm(1);
    pair2 = term;
    term = is_list_0_0.instance.invoke(context, left2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, right2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    parentPath2 = path;
    term = extend$A$Path_0_1.instance.invoke(context, parentPath2, editor_2.constAbbrFwdStep0);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    listPath2 = term;
    term = pair2;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath2, bound);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
