package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The values of attribute attName in an object Type(id, [attName(value), ...]), in their order:
 * <get-Atts(|"friends")> Person("1", [name("Bob"), friends("2"), friends("3")]) gives ["2", "3"],
 * and [] when the object has no value for it. Fails on any other term.
 */
public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName)
  {
    context.push("getAtts_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      GetSingleArgument value = new GetSingleArgument();
      value.constructorRef = new TermReference(attName);
      term = filter_1_0.instance.invoke(context, term.getSubterm(1), value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
