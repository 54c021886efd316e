package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.new_0_0;

/**
 * Gives the node a fresh identifier: adds the annotation named y_575 holding a new unique string,
 * through create_anno_0_2. Applied top-down by annotate_identifier_0_1.
 */
final class lifted991 extends Strategy
{
  TermReference y_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    if(y_575.value != null)
    {
      IStrategoTerm identifier = new_0_0.instance.invoke(context, input);
      if(identifier != null)
      {
        term = create_anno_0_2.instance.invoke(context, input, y_575.value, identifier);
        if(term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
