/*
 * Returns a child of a term captured by lifted977, run through SRTS_one, which writes the child
 * into a TermReference it shares with the closure. A result counts only if SRTS_one succeeds and
 * the reference was filled. The attempt is made twice from the original term, each time with a
 * fresh reference, before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm origt = term;
    // The reference starts empty and only the closure can fill it, so a null value after a
    // successful call means no child was captured.
    TermReference p_345 = new TermReference();
    lifted977 closure1 = new lifted977();
    closure1.p_345 = p_345;
    if(SRTS_one.instance.invoke(context, term, closure1) != null)
    {
      if(p_345.value != null)
      {
        context.popOnSuccess();
        return p_345.value;
      }
    }
    // The term is reset so the second attempt starts from the original input.
    term = origt;
    TermReference o_345 = new TermReference();
    lifted977 closure = new lifted977();
    closure.p_345 = o_345;
    if(SRTS_one.instance.invoke(context, term, closure) != null)
    {
      if(o_345.value != null)
      {
        context.popOnSuccess();
        return o_345.value;
      }
    }
    context.popOnFailure();
    return null;
  }
}
