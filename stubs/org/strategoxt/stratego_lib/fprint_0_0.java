// Stand-in for the Stratego library strategy fprint: <fprint> (stream, [t1, ..., tn]) writes each
// term to the stream, strings without quotes and other terms as ATerm text, and gives the stream.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm[] pair = Lib.tuple(term, 2);
    Object stream = pair == null ? null : Sys.stream(pair[0]);
    List<IStrategoTerm> terms = pair == null ? null : Lib.elems(pair[1]);
    if(!(stream instanceof PrintStream) || terms == null)
      return null;
    for(IStrategoTerm t : terms)
      ((PrintStream)stream).print(Sys.text(t));
    ((PrintStream)stream).flush();
    return pair[0];
  }
}
