package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence ModelDatabase(s1, s2, s3): on ModelDatabase(database, updates, fixedIds) it
 * applies s1, s2 and s3 to the three subterms in turn and rebuilds the ModelDatabase, keeping its
 * annotations. Any other term, or a failing argument strategy, fails.
 */
public class $Model$Database_3_0 extends Strategy
{
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("ModelDatabase_3_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModelDatabase_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm database = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm updates = database == null ? null : s2.invoke(context, term.getSubterm(1));
    IStrategoTerm fixedIds = updates == null ? null : s3.invoke(context, term.getSubterm(2));
    if(fixedIds == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consModelDatabase_3, database, updates, fixedIds), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
