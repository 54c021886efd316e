/*
 * Pairs the current term with the valueType argument and converts the pair with
 * value$To$String_0_0. When that conversion fails, errf_0_1 is invoked on the pair with
 * editor_2.const157, and its result is returned; the strategy fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm valueType) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    IStrategoTerm result = null;
    term = termFactory.makeTuple(term, valueType);
    IStrategoTerm tuple = term;
    // tuple keeps the pair, so errf_0_1 receives the whole (value, type) tuple rather than the
    // bare value.
    result = value$To$String_0_0.instance.invoke(context, term);
    if (result == null)
    {
      term = tuple;
      {
        IStrategoTerm failedTerm = null;
        failedTerm = term;
        result = errf_0_1.instance.invoke(context, failedTerm, editor.editor_2.const157);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }

      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result; 
  }
}
