// Stand-in for the Stratego library strategy get-lines: splits a string into its lines (without the
// line ends).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy
{
  public static get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String text = Lib.string(term);
    if(text == null)
      return null;
    List<IStrategoTerm> lines = new ArrayList<>();
    for(String line : text.isEmpty() ? new String[0] : text.split("\\r?\\n"))
      lines.add(context.getFactory().makeString(line));
    return Lib.list(context, lines);
  }
}
