package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strips the leading editor_2.const148 from a name that underscored_0_0 accepts, e.g. "_name" gives
 * "name". Any other term fails.
 */
public class remove$Underscore_0_0 extends Strategy
{
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    if(underscored_0_0.instance.invoke(context, term) != null && term.getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)term).stringValue();
      term = context.getFactory().makeString(name.substring(((IStrategoString)editor_2.const148).stringValue().length()));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
