package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence TypeBundle(s1, s2): on TypeBundle(type, objects) it applies s1 to the type and s2
 * to the objects and rebuilds the TypeBundle, keeping its annotations. Any other term, or a failing
 * argument strategy, fails.
 */
public class $Type$Bundle_2_0 extends Strategy
{
  public static $Type$Bundle_2_0 instance = new $Type$Bundle_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    context.push("TypeBundle_2_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm type = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm objects = type == null ? null : s2.invoke(context, term.getSubterm(1));
    if(objects == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consTypeBundle_2, type, objects), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
