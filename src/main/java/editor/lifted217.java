package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one update string over JDBC on the JDBCDatabase(url u_83, name v_83, user x_83, password
 * y_83) and gives the string; fails when the database refuses it, after printing its reason.
 */
final class lifted217 extends Strategy
{
  TermReference u_83;
  TermReference v_83;
  TermReference x_83;
  TermReference y_83;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted198.run(context, term, u_83.value, x_83.value, y_83.value, false);
  }
}
