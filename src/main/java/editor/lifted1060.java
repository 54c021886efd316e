package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builds a unique key definition from a pair (column name, key length) as
 * TupleWithSuitableKey gives it; e.g. ("_name", "(255)") gives "UNIQUE KEY `_name` (`_name`(255))".
 */
final class lifted1060 extends Strategy
{
  public static final lifted1060 instance = new lifted1060();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm column = term.getSubterm(0);
    term = factory.makeList(factory.makeString("UNIQUE KEY "), editor_2.const211, column, editor_2.const211, factory.makeString(" "),
        editor_2.const47, editor_2.const211, column, editor_2.const211, term.getSubterm(1), factory.makeString(")"));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
