package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Generates the SQL of one plural attribute of the object in b_320 with
 * generate$Plural$Sql$Single$Att_1_4, passing on c_320, y_319 and a_320.
 */
final class lifted948 extends Strategy
{
  Strategy c_320;
  TermReference b_320;
  TermReference y_319;
  TermReference a_320;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, c_320, b_320.value, y_319.value, term, a_320.value);
  }
}
