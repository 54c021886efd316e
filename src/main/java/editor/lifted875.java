package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Reports a failed migration step of migrate_0_2: logs const117 at critical level about the term
 * held in v_306, with the stack frame names as the input, then exits.
 */
final class lifted875 extends Strategy
{
  TermReference v_306;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const117, v_306.value);
    if(term == null)
      return null;
    // A term is returned only if exit itself returns one.
    return exit_0_0.instance.invoke(context, term);
  }
}
