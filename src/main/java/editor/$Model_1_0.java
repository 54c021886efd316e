package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Model(s): on Model(bundles), the objects of a model held in memory, it applies s
 * to the list of type bundles and rebuilds the Model, keeping its annotations. Any other term, or
 * a failing s, fails.
 */
public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    context.push("Model_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm bundles = s.invoke(context, term.getSubterm(0));
    if(bundles == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, bundles), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
