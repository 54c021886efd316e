package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence APath(s): on APath(p) it applies s to p and rebuilds APath with the result,
 * keeping the annotations. Any other term, or a failing s, fails.
 */
public class $A$Path_1_0 extends Strategy
{
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    context.push("APath_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm path = s.invoke(context, term.getSubterm(0));
    if(path == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consAPath_1, path), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
