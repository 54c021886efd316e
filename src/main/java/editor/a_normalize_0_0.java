package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Normalises a path before eval: expands every abbreviated form (AbbrIndexStep, AbbrFwdStep,
 * AbbrStep, AbbrContextStep, quoted names, ...) into the full forms that eval_0_1 evaluates, bottom
 * up with the abbreviation rules of j_814.
 */
public class a_normalize_0_0 extends Strategy
{
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = o_814.instance.invoke(context, term, j_814.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
