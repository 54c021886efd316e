package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence SubType(s1, s2, s3): on SubType(name, super, atts) it applies s1, s2 and s3 to
 * the three arguments and rebuilds the SubType, keeping its annotations. Any other term, or a
 * failing argument strategy, fails.
 */
public class $Sub$Type_3_0 extends Strategy
{
  public static $Sub$Type_3_0 instance = new $Sub$Type_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("SubType_3_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consSubType_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm superType = name == null ? null : s2.invoke(context, term.getSubterm(1));
    IStrategoTerm atts = superType == null ? null : s3.invoke(context, term.getSubterm(2));
    if(atts == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consSubType_3, name, superType, atts), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
