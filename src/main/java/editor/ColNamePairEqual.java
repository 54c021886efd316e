/*
 * Checks that two col$Name_0_1 results agree. It builds a fresh ColNameRight and ColNameLeft per
 * call, both sharing this object's name reference, passes them to _2_0, and succeeds only if
 * eq_0_0 then succeeds on that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class ColNamePairEqual extends Strategy 
{ 
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ColNameRight right = new ColNameRight();
    final ColNameLeft left = new ColNameLeft();
    right.name=this.name;
    left.name=this.name;
    term = _2_0.instance.invoke(context, term, right, left);
    if (term != null)
    {
      term = eq_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
