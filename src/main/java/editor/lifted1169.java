package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of remove$From$Model_0_1, applied top-down: takes from a list every element equal to the
 * item d_578 (a type, an attribute or an annotation that a location selected), keeping the list's
 * annotations; any other node stays as it is. Fails only when d_578 is unbound.
 */
final class lifted1169 extends Strategy 
{ 
  TermReference d_578;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(d_578.value == null)
      return null;
    if(term.getTermType() != IStrategoTerm.LIST)
      return term;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      if(!d_578.value.match(list.head()))
        kept.add(list.head());
    if(kept.size() == term.getSubtermCount())
      return term;
    return context.getFactory().annotateTerm(context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
