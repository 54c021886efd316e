package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Type(s1, s2): on Type(name, atts) it applies s1 to the name and s2 to the
 * attributes and rebuilds the Type, keeping its annotations. Any other term, or a failing argument
 * strategy, fails.
 */
public class $Type_2_0 extends Strategy
{
  public static $Type_2_0 instance = new $Type_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    context.push("Type_2_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm atts = name == null ? null : s2.invoke(context, term.getSubterm(1));
    if(atts == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consType_2, name, atts), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
