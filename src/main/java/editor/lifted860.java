package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a type name (a string) in the pair that is$Super_0_1 gets, binding it to a_269 (or, when
 * a_269 is bound, succeeding only on an equal name). Gives the name; any other term fails.
 */
final class lifted860 extends Strategy 
{ 
  TermReference a_269;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(a_269.value == null)
      a_269.value = term;
    else if(a_269.value != term && !a_269.value.match(term))
      return null;
    return term;
  }
}
