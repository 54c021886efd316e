// Stand-in for the Stratego library strategy dr-undefine-rule(|name, key): makes the dynamic rule
// name undefined for key in its innermost scope (hiding outer values) and gives the input term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy
{
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key)
  {
    Sys.scopes(name).peek().put(key, null);
    return term;
  }
}
