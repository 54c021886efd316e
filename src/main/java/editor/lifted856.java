package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that sugar_m3_apath_0_1 prints through debug before it tries the rule for a location
 * that is a list.
 */
final class lifted856 extends Strategy
{
  public static final lifted856 instance = new lifted856();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // No constant of editor_2 holds this message, so it is built here.
    term = context.getFactory().makeString("sugar-m3-apath, list location? ");
    return term;
  }
}
