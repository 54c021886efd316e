package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The (first) value of attribute attName in an object Type(id, [attName(value), ...]); fails when
 * the object has no value for it.
 */
public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName)
  {
    context.push("getAtt_0_1");
    term = get$Atts_0_1.instance.invoke(context, term, attName);
    if(term != null && !((IStrategoList)term).isEmpty())
    {
      context.popOnSuccess();
      return ((IStrategoList)term).head();
    }
    context.popOnFailure();
    return null;
  }
}
