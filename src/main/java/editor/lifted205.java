package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * As lifted198: runs one query string over JDBC on the JDBCDatabase(url b_81, name c_81, user d_81,
 * password e_81) and gives its rows; fails when the database refuses it.
 */
final class lifted205 extends Strategy
{
  TermReference b_81;
  TermReference c_81;
  TermReference d_81;
  TermReference e_81;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted198.run(context, term, b_81.value, d_81.value, e_81.value, true);
  }
}
