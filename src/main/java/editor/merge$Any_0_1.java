/*
 * Ends a merge by wrapping the term and the suffix in Step(term, suffix). It matches any term, and
 * unlike its siblings it pushes nothing on the context trace stack, so it needs no pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix)
  {
    final ITermFactory termFactory = context.getFactory();

    term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm [] { 
      term, suffix });
    return term;
  }
}
