package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that generate-Plural-Sql-Single-Att failed on an attribute that is not
 * Att(Name, type, annos), with the term in i_321, then exits; each step's failure fails the
 * strategy.
 */
final class lifted950 extends Strategy
{
  TermReference i_321;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("generate-Plural-Sql-Single-Att: failed on an attribute that is not Att(Name, type, annos)");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, i_321.value);
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
