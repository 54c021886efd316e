/*
 * Applies inner to the current term through on$Single$Object_1_0, and fails whenever that call
 * fails; lifted733 hands this step to conveyor_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted734 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = on$Single$Object_1_0.instance.invoke(context, term, inner);
    if(term == null)
      return null;
    return term;
  }


  Strategy inner;
}
