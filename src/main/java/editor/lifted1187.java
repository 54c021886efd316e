package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of extend$A$Path_0_1 (second attempt) when the path inside APath could not be
 * extended: logs the message with the failed term z_427 at critical level and then exits; each
 * step's failure fails the strategy.
 */
final class lifted1187 extends Strategy
{
  TermReference z_427;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm level = null;
    IStrategoTerm text = null;
    input = term;
    level = editor_2.constCritical0;
    // No constant of editor_2 holds this message, so it is built here.
    text = context.getFactory().makeString("extendAPath: could not extend path");
    term = log_0_3.instance.invoke(context, input, level, text, z_427.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
