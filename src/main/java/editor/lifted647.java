/*
 * Builds a two-argument term. The constructor is e_205, the first argument is f_205 and the second
 * is the input. For example, with e_205 = "Pair" and f_205 = a, input b yields Pair(a, b).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted647 extends Strategy 
{ 
  TermReference e_205;
  TermReference f_205;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm lastArgument = null;
    input = term;
    lastArgument = term;
    // If either reference is unbound, the strategy fails; it also fails when SSL_mkterm returns
    // null.
    if(e_205.value != null && f_205.value != null)
    {
      IStrategoTerm result = null;
      if((result = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, new IStrategoTerm[]{ e_205.value, factory.makeListCons(f_205.value, factory.makeListCons(lastArgument, (IStrategoList)editor_2.constNil0)) })) != null)
      {
        return result;
      }
      return null;
    }
    return null;
  }
}
