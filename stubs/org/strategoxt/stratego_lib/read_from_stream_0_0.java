// Stand-in for the Stratego library strategy read-from-stream: <read-from-stream> stream reads the
// rest of the stream as ATerm text and gives the term; fails when the text is no term.
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.util.stream.Collectors;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy
{
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Object stream = Sys.stream(term);
    if(!(stream instanceof BufferedReader))
      return null;
    try
    {
      String text = ((BufferedReader)stream).lines().collect(Collectors.joining("\n"));
      return context.getFactory().parseFromString(text);
    }
    catch(RuntimeException e)
    {
      return null;
    }
  }
}
