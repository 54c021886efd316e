// Stand-in for the Stratego library strategy fputs: <fputs> (string, stream) writes the string to
// the stream and gives the stream.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy
{
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    String text = pair == null ? null : Lib.string(pair[0]);
    Object stream = pair == null ? null : Sys.stream(pair[1]);
    if(text == null || !(stream instanceof PrintStream))
      return null;
    ((PrintStream)stream).print(text);
    ((PrintStream)stream).flush();
    return pair[1];
  }
}
