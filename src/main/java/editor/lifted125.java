/*
 * Accepts a term with exactly one argument whose constructor agrees with constructorRef, then runs
 * body on the whole term and returns body's result. constructorRef works as a variable shared with
 * whoever holds the same reference: the first successful lookup binds it, and later calls must
 * match that binding.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted125 extends Strategy 
{ 
  TermReference constructorRef; 
  Strategy body;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {                                      
    IStrategoTerm s0; 
    IStrategoTerm s1; 
    s0 = context.invokePrimitive("SSL_get_constructor"
                                , current
                                , Term.NO_STRATEGIES
                                , new IStrategoTerm[]{current});
    // An unbound reference is bound to this term's constructor; a bound one lets identical or
    // matching constructors through and fails on any other. The binding stays set even if the
    // arity check below then fails.
    if(constructorRef.value == null)
      {
        constructorRef.value = s0;
      }
    else
    if(!(constructorRef.value == s0 || constructorRef.value.match(s0))) { return null; }
    s1 = context.invokePrimitive("SSL_get_arguments"
                                , current
                                , Term.NO_STRATEGIES
                                , new IStrategoTerm[]{current});
    // Example: a term with one argument gives a list [x], whose tail is empty, so body runs; a
    // term with zero arguments or with two (tail [y]) fails with null.
    if(s1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s1).isEmpty())
      {
        s1 = ((IStrategoList)s1).tail();
        if(s1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s1).isEmpty())
          {
            current = body.invoke(context, current);
            if(current != null)
              {
                return current;
              }
          }
      }
    return null;
  }
}
