// Stand-in for the Stratego library strategy split-after: <split-after> (s, sep) is (the text up
// to and including the first sep, the rest after it); (s, "") when sep does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy
{
  public static split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return split(context, term, true);
  }

  static IStrategoTerm split(Context context, IStrategoTerm term, boolean after)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    String value = pair == null ? null : Lib.string(pair[0]), sep = pair == null ? null : Lib.string(pair[1]);
    if(value == null || sep == null)
      return null;
    int i = value.indexOf(sep);
    int at = i < 0 ? value.length() : after ? i + sep.length() : i;
    return context.getFactory().makeTuple(context.getFactory().makeString(value.substring(0, at)),
        context.getFactory().makeString(value.substring(at)));
  }
}
