/*
 * Builds a pair (c, k) for one input term. c is col$Name_0_1 applied with name's value, and k is
 * suitable$Key$Length$Braced_0_0 applied to att$Type_0_0 of the original input. A failure in any
 * of the three calls yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TupleWithSuitableKey extends Strategy 
{ 
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm colName = null;IStrategoTerm original = null;
    original=term;
    term = col$Name_0_1.instance.invoke(context, term, this.name.value);
    if (term != null)
    {
      colName = term;
      // Needed because att$Type_0_0 must run on the input term, not on the column name just
      // computed.
      term = original;
      term = att$Type_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = factory.makeTuple(new IStrategoTerm[] {  colName, term });
          return term;
        }
      }
    }
    return null;
  }
}
