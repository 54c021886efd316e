package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * As lifted217: runs one update string over JDBC on the JDBCDatabase(url x_82, name y_82, user
 * z_82, password a_83) and gives the string; fails when the database refuses it.
 */
final class lifted228 extends Strategy
{
  TermReference x_82;
  TermReference y_82;
  TermReference z_82;
  TermReference a_83;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted198.run(context, term, x_82.value, z_82.value, a_83.value, false);
  }
}
