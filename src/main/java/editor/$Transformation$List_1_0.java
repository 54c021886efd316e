package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence TransformationList(s): on TransformationList(ts) it applies s to ts and rebuilds
 * TransformationList with the result, keeping the annotations. Any other term, or a failing s,
 * fails.
 */
public class $Transformation$List_1_0 extends Strategy
{
  public static $Transformation$List_1_0 instance = new $Transformation$List_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    context.push("TransformationList_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm transformations = s.invoke(context, term.getSubterm(0));
    if(transformations == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consTransformationList_1, transformations), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
