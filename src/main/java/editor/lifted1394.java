package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Drops the annotations (such as parse positions) of a term; applied by topdown to every node of
 * the parsed application.
 */
final class lifted1394 extends Strategy
{
  public static final lifted1394 instance = new lifted1394();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rm_annotations_0_0.instance.invoke(context, term);
  }
}
