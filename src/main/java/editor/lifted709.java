package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Reports a failed type name lookup in rename$Type_0_2, and an input that does not match the
 * expected (object, table) pattern in rename$Single$Object_0_2: logs const63 at critical level
 * about the term held in c_213, with the stack frame names as the input, then exits.
 */
final class lifted709 extends Strategy
{
  TermReference c_213;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const63, c_213.value);
    if(term == null)
      return null;
    // A term is returned only if exit itself returns one.
    return exit_0_0.instance.invoke(context, term);
  }
}
