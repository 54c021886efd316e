package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Records, for a type name found in the DISCRIMINATOR column of the table of type f_252, that its
 * objects are stored in that table: sets the dynamic rule SuperType that $Super$Type_0_0 looks up
 * (type name -> f_252). Gives the type name; fails when f_252 is unbound.
 */
final class lifted833 extends Strategy 
{ 
  TermReference f_252;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(f_252.value == null)
      return null;
    // The rule name and the tag that $Super$Type_0_0 and aux_$Super$Type_0_2 expect.
    IStrategoTerm value = context.getFactory().makeTuple(context.getFactory().makeString("9466c1cadf950303422ff2280a5369ee"), f_252.value);
    return dr_set_rule_0_3.instance.invoke(context, term, context.getFactory().makeString("SuperType"), term, value);
  }
}
