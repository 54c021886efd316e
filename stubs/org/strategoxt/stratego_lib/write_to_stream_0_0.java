// Stand-in for the Stratego library strategy write-to-stream: <write-to-stream> (stream, t) writes
// t as ATerm text to the stream and gives the stream.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_stream_0_0 extends Strategy
{
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    Object stream = pair == null ? null : Sys.stream(pair[0]);
    if(!(stream instanceof PrintStream))
      return null;
    ((PrintStream)stream).print(pair[1]);
    ((PrintStream)stream).flush();
    return pair[0];
  }
}
