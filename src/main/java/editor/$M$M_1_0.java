package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence MM(s): on MM(types) it applies s to the list of types and rebuilds the MM,
 * keeping its annotations. Any other term, or a failing s, fails.
 */
public class $M$M_1_0 extends Strategy
{
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    context.push("MM_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm types = s.invoke(context, term.getSubterm(0));
    if(types == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consMM_1, types), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
