/*
 * Picks one element of a list by weight. is_list_0_0 rejects non-list input, each element is
 * mapped through weight_0_0, get$Highest_0_0 reduces the weights to one value, and index_0_0 uses
 * that value as a position in the original list. The chain runs at most twice from the same input,
 * and the first full success is returned. Only a failure in the second run makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm savedTerm972 = term;
    IStrategoTerm f_411 = null;
    IStrategoTerm g_411 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null) {
      // The original list is kept here because term is overwritten by the weights next.
      g_411 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if (term != null) {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null) {
          f_411 = term;
          term = g_411;
          // index_0_0 takes a (position, list) pair. Example: for [a, b, c], a reduced weight
          // value of 2 selects the element at position 2.
          term = factory.makeTuple(new IStrategoTerm[]{f_411, term});
          term = index_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second run from the saved input. Each failing step now pops the frame and returns null.
    term = savedTerm972;
    IStrategoTerm z_410 = null;
    IStrategoTerm a_411 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    a_411 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    z_410 = term;
    term = a_411;
    term = factory.makeTuple(new IStrategoTerm[]{z_410, term});
    term = index_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
