/*
 * Filters a list with filter_1_0 and a lifted721 test, dropping applications of
 * editor_2._consTypeBundle_2 whose first subterm matches expected. The same expected reference is
 * handed to the test for every element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted720 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted721 exclude = new lifted721();
    exclude.expected = expected;
    term = filter_1_0.instance.invoke(context, term, exclude);
    if(term == null)
      return null;
    return term;
  }


  TermReference expected;
}
