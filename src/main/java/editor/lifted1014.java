/*
 * Splits the input around editor_2.const186 and records a dynamic rule from the two parts.
 * split_before yields a pair whose first element is kept as before, and split_after a pair whose
 * second element is kept as after. dr_set_rule is then called with after as the current term and
 * with const187, before, and the pair (const188, after) as its arguments. Returns after, or null
 * if any step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted1014 extends Strategy
{ 
  public static final lifted1014 instance = new lifted1014();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm before = null;
    IStrategoTerm after = null;
    input = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{term,editor_2.const186});
    term = split_before_0_0.instance.invoke(context, term);
    if(term != null)
    {
    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
    before = term;
    // Splitting starts again from the saved input, because term now holds before.
    term = termFactory.makeTuple(new IStrategoTerm[]{input,editor_2.const186});
    term = split_after_0_0.instance.invoke(context, term);
    if(term != null)
    {
    term = snd_0_0.instance.invoke(context, term);
    if(term != null)
    {
    after = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const188,after});
    term = dr_set_rule_0_3.instance.invoke(context, after, editor_2.const187, before, term);
    if(term != null)
    {
    // The result of dr_set_rule is discarded; only its success matters, so after is returned.
    term = after;
    return term;
    }
    }
    }
    }
    }
    return null;
  }
}
