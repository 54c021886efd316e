package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemovableInverseFilterInner extends Strategy 
{ 
  TermReference key;
  TermReference value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original=term;
    IStrategoTerm before = term;
    // succeeds with the original term only when it is not a removable inverse property
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, this.key.value, this.value.value);
    // A failing check counts as success here: the input term comes back untouched, while any
    // result from the check turns into failure.
    if (term==null)
    {
      term = before;
      term = original;
      return term;
    }
    return null;
  }
}
