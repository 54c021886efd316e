/*
 * Scores a node as const293 minus the ratio of two values taken from that same node: the result of
 * nr$Nodes (kept as allNodes) divided by the result of $Nr$Nodes (kept as allSiblings). If either
 * lookup, the division or the subtraction fails, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm termBackup_323 = term;
    IStrategoTerm v_allNodes_327_1 = null;
    IStrategoTerm v_sNode_326_0_1 = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if (term != null)
    {
      v_allNodes_327_1 = term;
      // The first lookup overwrote term, so the saved input node is restored before the second
      // lookup runs on it.
      term = v_sNode_326_0_1;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if (term != null)
      {
        {
          IStrategoTerm v_allSiblings_328_2 = term;
          // Pair order sets the direction: divr divides the first component by the second, so
          // allNodes is the dividend.
          term = termFactory.makeTuple(new IStrategoTerm[] {v_allNodes_327_1, v_allSiblings_328_2});
          term = divr_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Again the constant comes first, so subt subtracts the quotient from const293, not
            // the other way round.
            term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const293, term});
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second run of the same steps from the saved input, popping the context on failure at each
    // step.
    term = termBackup_323;
    IStrategoTerm v_allNodes_327_1_329 = null;
    IStrategoTerm v_sNode_326_0_2 = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    v_allNodes_327_1_329 = term;
    term = v_sNode_326_0_2;
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    {
      IStrategoTerm v_allSiblings_328_2_330 = term;
      term = termFactory.makeTuple(new IStrategoTerm[] {v_allNodes_327_1_329, v_allSiblings_328_2_330});
      term = divr_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const293, term});
      term = subt_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
  }               
}
