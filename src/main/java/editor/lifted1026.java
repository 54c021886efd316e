package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1026 extends Strategy
{ 
  TermReference name;
  TermReference b_576;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // filter_1_0 keeps only the elements for which RemovableInverseFilter succeeds; both references
    // are shared with it.
    RemovableInverseFilter filterEach = new RemovableInverseFilter();
    filterEach.key = name;
    filterEach.value = b_576;
    term = filter_1_0.instance.invoke(context, term, filterEach);
    if(term == null)
    {
    return null;
    }
    return term;
  }
}
