/*
 * Returns its input unchanged only when the input's constructor, read with SSL_get_constructor,
 * differs from the one held in expected. If expected is unbound, the first constructor seen is
 * bound and the call fails; a matching constructor also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted719 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, 
            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(expected.value == null)
      expected.value = constructor;
    else if(expected.value != constructor && !expected.value.match(constructor))
    {
      term = original;
      return term;
    }
    return null;
  }


  TermReference expected;
}
