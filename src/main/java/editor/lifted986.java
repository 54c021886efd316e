package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops from an annotation list every annotation named t_575 (a constructor name); e.g. [A(1), B]
 * with A gives [B]. A term that is no list fails.
 */
final class lifted986 extends Strategy
{
  TermReference t_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    String name = t_575.value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)t_575.value).stringValue() : null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      if(list.head().getTermType() != IStrategoTerm.APPL || !((IStrategoAppl)list.head()).getConstructor().getName().equals(name))
        kept.add(list.head());
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
