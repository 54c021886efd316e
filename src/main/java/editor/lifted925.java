package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Reports a failed migration step (values to new objects in migrate_0_2_fragment_0): logs const117
 * at critical level about the term held in h_277, with the stack frame names as the input, then
 * exits.
 */
final class lifted925 extends Strategy
{
  TermReference h_277;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const117, h_277.value);
    if(term == null)
      return null;
    // A term is returned only if exit itself returns one.
    return exit_0_0.instance.invoke(context, term);
  }
}
