// Stand-in for the Stratego library strategy dr-set-rule(|name, key, value): sets the dynamic rule
// name for key to value in the innermost scope of name (Sys.rules) and gives the input term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy
{
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key,
      IStrategoTerm value)
  {
    Sys.scopes(name).peek().put(key, value);
    return term;
  }

  /**
   * The value of the dynamic rule name for key, as the innermost scope that knows key has it;
   * null if none (for the project's rule lookups).
   */
  public static IStrategoTerm lookup(IStrategoTerm name, IStrategoTerm key)
  {
    return Sys.lookup(name, key);
  }
}
