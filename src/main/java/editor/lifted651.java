package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wraps the object that find$Object$With$Attribute_0_4 found in a one-element list, the form of its
 * result: x gives [x].
 */
final class lifted651 extends Strategy 
{ 
  public static final lifted651 instance = new lifted651();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeList(term);
  }
}
