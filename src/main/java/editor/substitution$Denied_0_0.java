package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the pair (left, right), unchanged, when left may not be substituted as a whole: a
 * type (Type, SubType, AbstractType, AbstractSubType) or an attribute (Att), which the migrations
 * handle only as additions, removals and changes inside them. Fails on any other pair.
 */
public class substitution$Denied_0_0 extends Strategy
{
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)term.getSubterm(0)).getConstructor();
      if(cons == editor_2._consType_2 || cons == editor_2._consType_3 || cons == editor_2._consSubType_3
          || cons == editor_2._consAbstractType_2 || cons == editor_2._consAbstractType_3
          || cons == editor_2._consAbstractSubType_3 || cons == editor_2._consAtt_3)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
