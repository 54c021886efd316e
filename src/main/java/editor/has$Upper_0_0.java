package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, giving the input unchanged, on a string that holds an upper-case letter, such as the
 * type name "String"; fails on any other term.
 */
public class has$Upper_0_0 extends Strategy
{
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    if(term.getTermType() == IStrategoTerm.STRING
        && ((IStrategoString)term).stringValue().chars().anyMatch(Character::isUpperCase))
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
