/*
 * Filters terms by weight: it computes the input's weight with weight_0_0, pairs it with the given
 * bound and passes the input through unchanged only when gt_0_0 succeeds on that pair, i.e. the
 * weight is greater than the bound. With weight 7 and bound 5 the pair (7, 5) succeeds and the
 * term is returned; with weight 3 it fails with null. The name is pushed on entry and popped
 * exactly once on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm weight)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm termWeight = null;
    IStrategoTerm pair = null;
    IStrategoTerm current = null;
    IStrategoTerm comparison = null;
    IStrategoTerm retryWeight = null;
    context.push("boundOnWeight_0_1");
    // saved and original both keep the input so that it, not the comparison result, is returned on
    // success.
    IStrategoTerm saved = term;
    original = term;
    current = term;
    termWeight = weight_0_0.instance.invoke(context, current);
    if (termWeight != null)
    {
      pair = factory.makeTuple(new IStrategoTerm[]{termWeight, weight});
      comparison = gt_0_0.instance.invoke(context, pair);
      if (comparison != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
    
      }
    
    }
    
    // second alternative repeats the same weight check on the unchanged term
    current = term;
    retryWeight = weight_0_0.instance.invoke(context, current);
    if (retryWeight != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{retryWeight, weight});
      // term is overwritten with the comparison result here, which is why saved is restored before
      // returning.
      term = gt_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = saved;
        context.popOnSuccess();
        return term;
    
      }
      else
      {
        context.popOnFailure();
        return null;
      
      }
    
    }
    else
    {
      context.popOnFailure();
      return null;
    
    }
  }
}
