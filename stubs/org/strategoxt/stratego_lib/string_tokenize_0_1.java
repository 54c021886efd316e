// Stand-in for the Stratego library strategy string-tokenize(|seps): the non-empty pieces of a
// string between the separator characters listed in seps (characters as ints; a string lists its
// characters).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy
{
  public static string_tokenize_0_1 instance = new string_tokenize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm seps)
  {
    String value = Lib.string(term);
    List<IStrategoTerm> separators = Lib.elems(seps);
    if(value == null || separators == null)
      return null;
    StringBuilder chars = new StringBuilder();
    for(IStrategoTerm c : separators)
      chars.append(c.getTermType() == IStrategoTerm.INT ? String.valueOf((char)((IStrategoInt)c).intValue()) : Lib.string(c));
    List<IStrategoTerm> tokens = new ArrayList<>();
    StringBuilder token = new StringBuilder();
    for(int i = 0; i <= value.length(); i++)
      if(i < value.length() && chars.indexOf(value.substring(i, i + 1)) < 0)
        token.append(value.charAt(i));
      else if(token.length() > 0)
      {
        tokens.add(context.getFactory().makeString(token.toString()));
        token.setLength(0);
      }
    return Lib.list(context, tokens);
  }
}
