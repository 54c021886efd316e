// Stand-in for the Stratego library strategy fopen: <fopen> (path, mode) opens the file for reading
// ("r"), writing ("w") or appending ("a") and gives a Stream(n) term; fails when the file cannot be
// opened.
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy
{
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    String path = pair == null ? null : Lib.string(pair[0]), mode = pair == null ? null : Lib.string(pair[1]);
    if(path == null || mode == null || mode.isEmpty())
      return null;
    try
    {
      Object stream = mode.startsWith("r") ? Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)
          : new PrintStream(new FileOutputStream(path, mode.startsWith("a")), false, "UTF-8");
      return Sys.open(context.getFactory(), stream);
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
