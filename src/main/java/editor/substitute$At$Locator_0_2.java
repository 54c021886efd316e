package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Replaces every term of the input model that the locator selects by the replacement:
 * at$Locator_1_1 with a strategy that builds the replacement. A locator that cannot be evaluated is
 * reported (errf_0_1) and fails.
 */
public class substitute$At$Locator_0_2 extends Strategy
{
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacement)
  {
    context.push("substituteAtLocator_0_2");
    Build build = new Build();
    build.replacement = new TermReference(replacement);
    term = at$Locator_1_1.instance.invoke(context, term, build, locator);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** !replacement: gives the replacement whatever the term. */
  static final class Build extends Strategy
  {
    TermReference replacement;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      return replacement.value;
    }
  }
}
