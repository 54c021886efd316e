// Stand-in for the Stratego library strategy read-text-file: <read-text-file> path gives the file's
// text as a string; fails when it cannot be read.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy
{
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    try
    {
      byte[] text = Files.readAllBytes(Paths.get(path));
      return context.getFactory().makeString(new String(text, StandardCharsets.UTF_8));
    }
    catch(IOException | RuntimeException e)
    {
      return null;
    }
  }
}
