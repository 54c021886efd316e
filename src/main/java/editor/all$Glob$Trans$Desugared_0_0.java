package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the term unchanged when no GlobalizableTransformation is left anywhere in it, that
 * is when every one of them was desugared inside a Globalization; fails otherwise.
 */
public class all$Glob$Trans$Desugared_0_0 extends Strategy
{
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    if(term.getTermType() == IStrategoTerm.APPL
        && editor_2._consGlobalizableTransformation_2 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // the same check on every direct subterm, and so on every subterm
    term = SRTS_all.instance.invoke(context, term, instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
