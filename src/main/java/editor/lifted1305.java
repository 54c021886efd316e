package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The predicate test of eval's Predicate rule: evaluates the predicate r_455 against the input and
 * keeps the input itself when that gives a result other than the empty list.
 */
final class lifted1305 extends Strategy
{
  TermReference r_455;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(r_455.value != null)
    {
      term = eval_0_1.instance.invoke(context, r_455.value, input);
      // An empty list as the result counts as failure; any other term counts as success.
      if(term != null && !(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
      {
        return input;
      }
    }
    return null;
  }
}
