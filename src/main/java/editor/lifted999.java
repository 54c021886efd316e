package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the lines of a settings file that set a property: a line holding the separator const183
 * (as in "dbname=webdsl") is given unchanged; any other line fails.
 */
final class lifted999 extends Strategy
{
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING || editor_2.const183.getTermType() != IStrategoTerm.STRING)
      return null;
    return ((IStrategoString)term).stringValue().contains(((IStrategoString)editor_2.const183).stringValue()) ? term : null;
  }
}
