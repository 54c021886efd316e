/*
 * Pairs the input with editor_2.const172 and passes the pair to the library mod strategy,
 * succeeding only when that yields the integer 0. The same pair and call are tried a second time
 * before the strategy fails, and one frame is pushed for the whole check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 

  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm consttemp107;

    context.push("isEven_0_0");
    IStrategoTerm oldterm117;
    
    oldterm117 = term;
    term = termFactory.makeTuple(term, editor_2.const172);
    term = mod_0_0.instance.invoke(context, term);
    // A null result from mod, a non-integer or any other integer sends control to the repeat of
    // the same computation below.
    if(term != null && IStrategoTerm.INT == term.getTermType() && 0 == ((IStrategoInt)term).intValue())
    {
      consttemp107 = term;
    }
    else
    {
      term = oldterm117;      term = termFactory.makeTuple(term, editor_2.const172);
      term = mod_0_0.instance.invoke(context, term);
      if(term != null && IStrategoTerm.INT == term.getTermType() && 0 == ((IStrategoInt)term).intValue())
      {
        consttemp107 = term;      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    
    // The result is the 0 term produced by mod, not the original input, so callers receive 0
    // rather than the checked value.
    term = consttemp107;
    context.popOnSuccess();
    return term;
  }

}
