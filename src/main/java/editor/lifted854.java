package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * try(desugar-m3-apath(|model)): replaces an APath that names an entity, its attribute list, an
 * attribute or an attribute's name by the address that the annotated model s_258 gives that node,
 * and leaves any other term as it is.
 */
final class lifted854 extends Strategy
{
  TermReference s_258;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(s_258.value != null)
    {
      term = desugar_m3_apath_0_1.instance.invoke(context, input, s_258.value);
      if(term != null)
      {
        return term;
      }
    }
    return input;
  }
}
