/*
 * Uses lifted723 to rewrite a term whose constructor matches constructorRef, giving it the
 * constructor in newConstructor and the same arguments. try_1_0 returns any term that lifted723
 * rejects unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted722 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted723 rebuild = new lifted723();
    rebuild.constructorRef = constructorRef;
    rebuild.newConstructor = newConstructor;
    term = try_1_0.instance.invoke(context, term, rebuild);
    if(term == null)
      return null;
    return term;
  }


  TermReference constructorRef;
  TermReference newConstructor;
}
