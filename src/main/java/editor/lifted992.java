package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Takes from a node the identifier annotation named z_575 that annotate_identifier_0_1 gave it
 * (delete_anno_0_1); a node without one stays as it is. Applied top-down by
 * remove_identifier_annotation_0_1.
 */
final class lifted992 extends Strategy 
{ 
  TermReference z_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(z_575.value == null)
      return null;
    return delete_anno_0_1.instance.invoke(context, term, z_575.value);
  }
}
