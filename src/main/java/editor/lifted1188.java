package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * The step of simplify$A$Path_0_0's bottom-up pass: where simplify$A$Path$Component_0_0 rewrites
 * the node, the result is simplified again the same way until no rule applies; a node no rule
 * applies to is left as it is.
 */
final class lifted1188 extends Strategy
{
  public static final lifted1188 instance = new lifted1188();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = simplify$A$Path$Component_0_0.instance.invoke(context, input);
    if(term == null)
    {
      return input;
    }
    // a rewrite can expose another one, in the result or in its parts
    term = bottomup_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
