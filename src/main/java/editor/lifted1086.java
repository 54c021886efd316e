package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * As lifted1081: runs the mysql client on the ClientDatabase(server v_377, name w_377, user y_377,
 * password z_377) with the statements of the file x_377, writing the output to the file b_378.
 */
final class lifted1086 extends Strategy
{
  TermReference v_377;
  TermReference w_377;
  TermReference x_377;
  TermReference b_378;
  TermReference y_377;
  TermReference z_377;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1081.run(term, v_377.value, w_377.value, y_377.value, z_377.value, x_377.value, b_378.value);
  }
}
