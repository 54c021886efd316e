package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the root types of a model, Type(name, atts), that get a table of their own; subtypes and
 * other terms fail.
 */
final class lifted1038 extends Strategy
{
  public static final lifted1038 instance = new lifted1038();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor() ? term : null;
  }
}
