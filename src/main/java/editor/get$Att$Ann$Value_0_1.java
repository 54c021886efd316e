package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value of an attribute's annotation: the first child of what get$Att$Ann_0_1 finds under name,
 * e.g. -1 for MaxCard(-1). Fails when the annotation is missing or has no child.
 */
public class get$Att$Ann$Value_0_1 extends Strategy
{
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, name);
    if(term == null || term.getSubtermCount() == 0)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term.getSubterm(0);
  }
}
