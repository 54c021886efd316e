/*
 * The renaming step used by lifted716: it applies rename$Single$Object_0_2 to the current term
 * with the values held in source and target, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted717 extends Strategy
{ 
  TermReference source;
  TermReference target;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = rename$Single$Object_0_2.instance.invoke(context, term, source.value, target.value);
    if(term == null)
      return null;
    return term;
  }
}
