package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The collation of a column whose annotations name none: the schema text of the "unicode"
 * collation (editor_2.const255, as collation2schema_0_0 gives it). Any input is accepted.
 */
public class default$Collation_0_0 extends Strategy
{
  public static default$Collation_0_0 instance = new default$Collation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const255;
  }
}
