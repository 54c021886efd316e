package editor;

import java.io.File;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The forked child of execute$Sqls: runs the mysql client on the ClientDatabase(server g_379, name
 * h_379, user j_379, password k_379), reading the statements from the file i_379 and writing their
 * output to the file m_379 in the form process$Query$Output reads (batch mode, no column names,
 * each statement echoed). Gives its input when the client ends well; fails when it cannot run or
 * the database refuses a statement (the client prints the reason).
 */
final class lifted1081 extends Strategy
{
  TermReference g_379;
  TermReference h_379;
  TermReference i_379;
  TermReference m_379;
  TermReference j_379;
  TermReference k_379;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return run(term, g_379.value, h_379.value, j_379.value, k_379.value, i_379.value, m_379.value);
  }

  static IStrategoTerm run(IStrategoTerm term, IStrategoTerm server, IStrategoTerm name, IStrategoTerm user,
      IStrategoTerm password, IStrategoTerm in, IStrategoTerm out)
  {
    for(IStrategoTerm t : new IStrategoTerm[]{server, name, user, password, in, out})
      if(!(t instanceof IStrategoString))
        return null;
    ProcessBuilder builder = new ProcessBuilder("mysql", "--batch", "--skip-column-names", "--verbose",
        "--host=" + text(server), "--user=" + text(user), text(name));
    // The password goes through the environment rather than the command line.
    builder.environment().put("MYSQL_PWD", text(password));
    builder.redirectInput(new File(text(in)));
    builder.redirectOutput(new File(text(out)));
    builder.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      return builder.start().waitFor() == 0 ? term : null;
    }
    catch(IOException e)
    {
      System.err.println("[ error ] cannot run the mysql client: " + e.getMessage());
      return null;
    }
    catch(InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  private static String text(IStrategoTerm term)
  {
    return ((IStrategoString)term).stringValue();
  }
}
