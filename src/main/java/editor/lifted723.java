/*
 * Replaces a term's constructor and keeps its arguments. The constructor from SSL_get_constructor
 * is bound into constructorRef or checked against it, SSL_get_arguments supplies the arguments,
 * and SSL_mkterm builds the new term from newConstructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted723 extends Strategy
{ 
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm arguments = null;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, 
            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound constructorRef takes the first constructor seen, so each later term must have
    // that same constructor.
    if(constructorRef.value == null)
      constructorRef.value = constructor;
    else if(constructorRef.value != constructor && !constructorRef.value.match(
            constructor))
      return null;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, 
            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = args;
    // If newConstructor is unbound or SSL_mkterm yields nothing, the call fails, and lifted722's
    // try_1_0 keeps the original term.
    if(newConstructor.value != null)
      {
        IStrategoTerm built = context.invokePrimitive("SSL_mkterm", term, 
                Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor.value, arguments});
        if(built != null)
        {
          term = built;
          return term;
        }
      }
    return null;
  }


  TermReference constructorRef;
  TermReference newConstructor;
}
