package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term: the term itself plus the nodes of each of its subterms (a list
 * counts as a node, and so does each of its elements). For example, Name("a") gives 2.
 */
public class nr$Nodes_0_0 extends Strategy
{
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    IStrategoTerm result = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return result;
  }

  private static int count(IStrategoTerm term)
  {
    int nodes = 1;
    for(int i = 0; i < term.getSubtermCount(); i++)
      nodes += count(term.getSubterm(i));
    return nodes;
  }
}
