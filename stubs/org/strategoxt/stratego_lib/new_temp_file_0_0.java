// Stand-in for the Stratego library strategy new-temp-file: creates a new file
// /tmp/StrategoXT<random> and gives (name, stream) with the file open for writing.
package org.strategoxt.stratego_lib;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.File;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy
{
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    try
    {
      File file = File.createTempFile("StrategoXT", "", new File("/tmp"));
      IStrategoTerm stream = Sys.open(factory, new PrintStream(new FileOutputStream(file), false, "UTF-8"));
      return factory.makeTuple(factory.makeString(file.getPath()), stream);
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
