// Stand-in for the Stratego library strategy fclose: <fclose> stream flushes and closes the stream;
// fails on an unknown stream.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy
{
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Object stream = Sys.stream(term);
    if(stream == null)
      return null;
    try
    {
      if(stream instanceof PrintStream)
        ((PrintStream)stream).flush();
      if(stream != System.out && stream != System.err)
        ((Closeable)stream).close();
    }
    catch(IOException e)
    {
      return null;
    }
    Sys.streams.values().remove(stream);
    return term;
  }
}
