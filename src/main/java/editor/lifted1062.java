package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the attributes that carry an Index annotation (as attribute$Annotations2m3_0_0 makes it
 * from an index annotation); gives the attribute unchanged, and fails on any other.
 */
final class lifted1062 extends Strategy
{
  public static final lifted1062 instance = new lifted1062();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.getFactory().makeString(editor_2._consIndex_1.getName());
    return get$Att$Ann_0_1.instance.invoke(context, term, name) != null ? term : null;
  }
}
