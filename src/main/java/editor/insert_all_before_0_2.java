/*
 * Runs lifted1172 top-down over a term once for each element of the targets list, in list order,
 * with each pass seeing the output of the one before. Each pass gets the inserted term through
 * g_578 and its target through n_420. The method recurses on the tail of targets, so the recursion
 * depth equals the list length. A failing pass or recursive call makes the whole call fail, and an
 * empty targets list returns the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm targets) 
  {
    IStrategoTerm result = null;
    // inserted is held in a reference so that every pass and every recursive call gets the same
    // value.
    TermReference insertedRef = new TermReference(inserted);
    context.push("insert_all_before_0_2");
    IStrategoTerm original = term;
    term = targets;
    // An empty list ends the recursion.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = original;
    }
    else
    {
      TermReference target = new TermReference();
      IStrategoTerm remaining = null;
      term = targets;
      firstAttempt:
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        if(target.value == null)
        {
          // The head becomes this pass's target. remaining is what the recursive call still has to
          // handle.
          target.value = ((IStrategoList)term).head();
        }
        else
        {
          if(target.value != ((IStrategoList)term).head() && !target.value.match(((IStrategoList)term).head()))
          {
            break firstAttempt;
          }
        }
        remaining = ((IStrategoList)term).tail();
        term = original;
        lifted1172 insertStrategy = new lifted1172();
        insertStrategy.g_578 = insertedRef;
        insertStrategy.n_420 = target;
        // If the pass or the recursion fails, control falls through to the second attempt with
        // lifted1172.
        term = topdown_1_0.instance.invoke(context, term, insertStrategy);
        if(term != null)
        {
          // Example: targets [x, y] runs a pass with x, then recurses with [y], which runs a pass
          // with y and recurses with [], which returns the term unchanged.
          term = invoke(context, term, insertedRef.value, remaining);
          if(term != null)
          {
            result = term;
            context.popOnSuccess();
            return result;
          }
        }
      }
      term = targets;
      // A targets term that is not a list enters this branch and then fails at the check just
      // below, so non-list targets always fail.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        TermReference nextTarget = new TermReference();
        IStrategoTerm rest = null;
        term = targets;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          result = null;
          context.popOnFailure();
          return result;
        }
        if(nextTarget.value == null)
        {
          nextTarget.value = ((IStrategoList)term).head();
        }
        else
        {
          if(nextTarget.value != ((IStrategoList)term).head() && !nextTarget.value.match(((IStrategoList)term).head()))
          {
            result = null;
            context.popOnFailure();
            return result;
          }
        }
        rest = ((IStrategoList)term).tail();
        term = original;
        lifted1172 nextInsertStrategy = new lifted1172();
        nextInsertStrategy.g_578 = insertedRef;
        nextInsertStrategy.n_420 = nextTarget;
        term = topdown_1_0.instance.invoke(context, term, nextInsertStrategy);
        if(term == null)
        {
          result = null;
          context.popOnFailure();
          return result;
        }
        term = invoke(context, term, insertedRef.value, rest);
        if(term == null)
        {
          result = null;
          context.popOnFailure();
          return result;
        }
      }
      else
      {
        term = original;
      }
    }
    // On success the result is the term after every pass, not the targets list.
    result = term;
    context.popOnSuccess();
    return result;
  }
}
