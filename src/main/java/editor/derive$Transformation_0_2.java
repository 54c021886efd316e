/*
 * Collects candidate transformation lists for a pair and keeps the simplest. Starting from
 * constNil0, four strategies are each run on the same input through add$If$Successful, which
 * carries the growing list from one call to the next. lifted1336 gets the path, and lifted1337,
 * lifted1338 and lifted1339 get path and bound. A non-empty list is mapped with lifted1340 and
 * reduced by get$Simplest, with errf on const327 as a fallback. The choice then passes through
 * progress$Indicator with const328.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm boundRef) 
  {
    // Path and bound are wrapped in references that the four candidate strategies read through
    // their fields.
    final TermReference path = new TermReference(pathRef);
    final TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformation_0_2");
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;
    input = term;
    term = editor_2.constNil0;
    final lifted1336 deriveId = new lifted1336();
    deriveId.e_580 = path;
    // On each of the four calls, the accumulating list is the current term and the saved input is
    // the extra argument.
    term = add$If$Successful_1_1.instance.invoke(context, term, deriveId, input);
    l1: {
      if (term != null)
      {
        final lifted1337 deriveSub = new lifted1337();
        deriveSub.e_580 = path;
        deriveSub.f_580 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, deriveSub, input);
        if (term != null)
        {
          final lifted1338 deriveCons = new lifted1338();
          deriveCons.e_580 = path;
          deriveCons.f_580 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, deriveCons, input);
          if (term != null)
          {
            final lifted1339 deriveList = new lifted1339();
            deriveList.e_580 = path;
            deriveList.f_580 = bound;
            term = add$If$Successful_1_1.instance.invoke(context, term, deriveList, input);
            // An empty or non-list result after the four calls fails the attempt before map runs.
            if ((term != null) && (term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
            {
              term = map_1_0.instance.invoke(context, term, lifted1340.instance);
              if (term != null)
              {
                IStrategoTerm candidates = term;
                // If get$Simplest fails, errf is called with the mapped list and const327. Only if
                // errf also fails does the attempt fail; otherwise errf's result is used as the
                // choice.
                term = get$Simplest_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = candidates;
                  IStrategoTerm failed = null;
                  failed = term;
                  term = errf_0_1.instance.invoke(context, failed, editor_2.const327);
                  if (term == null)
                    break l1;
                }
                simplest = term;
                // progress$Indicator receives the chosen term and const328, and its result is what
                // the strategy returns.
                term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const328);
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
    // Second attempt: the same calls with fresh strategy objects sharing the same path and bound
    // references, popping the trace frame at the first failure.
    term = original;
    IStrategoTerm input2 = null;
    IStrategoTerm simplest2 = null;
    input2 = term;
    term = editor_2.constNil0;
    final lifted1336 retryDeriveId = new lifted1336();
    retryDeriveId.e_580 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryDeriveId, input2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    final lifted1337 retryDeriveSub = new lifted1337();
    retryDeriveSub.e_580 = path;
    retryDeriveSub.f_580 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryDeriveSub, input2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    final lifted1338 retryDeriveCons = new lifted1338();
    retryDeriveCons.e_580 = path;
    retryDeriveCons.f_580 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryDeriveCons, input2);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    final lifted1339 retryDeriveList = new lifted1339();
    retryDeriveList.e_580 = path;
    retryDeriveList.f_580 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryDeriveList, input2);
    if ((term == null) || (term.getTermType() != IStrategoTerm.LIST) || (((IStrategoList)term).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1340.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm candidates = term;
    term = get$Simplest_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = candidates;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const327);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    simplest2 = term;
    term = progress$Indicator_0_1.instance.invoke(context, simplest2, editor_2.const328);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
