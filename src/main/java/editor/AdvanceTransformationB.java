/*
 * Runs advance$Transformation_0_1 on the current term with the term bound in transformation as its
 * argument, and returns that result, or null (failure) when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AdvanceTransformationB extends Strategy 
{ 
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if(term != null)
    {
      return term;
    }
    // if you got here, then you failed!
    return null;
  }
}
