package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Drops the annotations (such as parse positions) of a term; applied by topdown to every node of
 * the model before it is stored.
 */
final class lifted1398 extends Strategy
{
  public static final lifted1398 instance = new lifted1398();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rm_annotations_0_0.instance.invoke(context, term);
  }
}
