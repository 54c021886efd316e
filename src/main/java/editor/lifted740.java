package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expects a 2-tuple (k, t); runs o_572 on fst_0_0's result, then calls update$Object_0_2 on t with
 * that result and k.
 */
final class lifted740 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || 
            term.getSubtermCount() != 2)
      return null;
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = o_572.invoke(context, term);
    if(term == null) return null;
    term = update$Object_0_2.instance.invoke(context, second, term, first);
    if(term == null) return null;
    return term;
  }


  Strategy o_572;
}
