package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Att(s1, s2, s3): on Att(name, type, annos) it applies s1, s2 and s3 to the three
 * arguments and rebuilds the Att, keeping its annotations. Any other term, or a failing argument
 * strategy, fails.
 */
public class $Att_3_0 extends Strategy
{
  public static $Att_3_0 instance = new $Att_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("Att_3_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm type = name == null ? null : s2.invoke(context, term.getSubterm(1));
    IStrategoTerm annos = type == null ? null : s3.invoke(context, term.getSubterm(2));
    if(annos == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, name, type, annos), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
