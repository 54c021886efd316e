package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map(globalize(|global)): globalizes each transformation of the list inside a TransformationList
 * against the global term q_573, for globalize_0_1; fails when one of them fails or the term is no
 * list.
 */
final class lifted837 extends Strategy
{
  TermReference q_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    List<IStrategoTerm> globalized = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm transformation = globalize_0_1.instance.invoke(context, list.head(), q_573.value);
      if(transformation == null)
      {
        return null;
      }
      globalized.add(transformation);
    }
    return context.getFactory().makeList(globalized.toArray(new IStrategoTerm[0]));
  }
}
