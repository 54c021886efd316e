package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * not(?Weight(_)): keeps every annotation but a Weight one, for the filter of
 * remove$Weight$Anno_0_0.
 */
final class lifted1155 extends Strategy
{
  public static final lifted1155 instance = new lifted1155();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    return term;
  }
}
