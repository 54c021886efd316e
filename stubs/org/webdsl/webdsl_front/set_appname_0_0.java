// Stand-in for the WebDSL compiler front end's set-appname: on FILE(path) of the application file it
// records the directory of that file, where import_modules looks for the imported modules, and
// gives its input unchanged.
package org.webdsl.webdsl_front;

import java.nio.file.Path;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_appname_0_0 extends Strategy
{
  public static set_appname_0_0 instance = new set_appname_0_0();

  /** The directory of the application file last given to set_appname. */
  public static Path appDir = Paths.get(".");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm path = term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 1 ? term.getSubterm(0) : term;
    if(path.getTermType() != IStrategoTerm.STRING)
      return null;
    Path parent = Paths.get(((IStrategoString)path).stringValue()).getParent();
    appDir = parent == null ? Paths.get(".") : parent;
    return term;
  }
}
