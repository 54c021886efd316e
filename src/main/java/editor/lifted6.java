/*
 * Replaces the constructor of a term that has exactly one argument. The new constructor comes from
 * g_569, while the argument and the annotations of the argument list are kept. For example, with
 * g_569 bound to "Bar", Foo(x) becomes Bar(x), while Foo() and Foo(x, y) fail. The strategy also
 * fails while g_569 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted6 extends Strategy 
{ 
  TermReference g_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm newConstructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm emptyTail = null;
    IStrategoList annotations = null;
    IStrategoList restList = null;
    IStrategoTerm result = null;
    // The constructor and the arguments are read from the input before g_569 is checked, so these
    // primitives run even when the strategy fails.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    original = term;
    // Rebuilds a single-argument term with the referenced constructor
    if(g_569.value != null)
    {
      newConstructor = g_569.value;
      result = arguments;
      // An empty argument list, as for a constant such as Foo(), fails here.
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      {
        head = ((IStrategoList)result).head();
        tail = ((IStrategoList)result).tail();
        annotations = result.getAnnotations();
        result = tail;
        // Only a one-element argument list continues; a second argument leaves the tail non-empty
        // and the strategy fails.
        if(result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty())
        {
          emptyTail = result;
          if((restList = Term.checkListTail(emptyTail)) != null)
          {
            // The single argument is re-wrapped in a new list that carries the old list's
            // annotations, so those annotations survive the rebuild.
            newArguments = factory.annotateTerm(factory.makeListCons(head, restList), Term.checkListAnnos(factory, annotations));
            IStrategoTerm mkterm = null;
            // The original term is the current term for the primitive, and a null result from
            // mkterm makes the strategy fail.
            if((mkterm = context.invokePrimitive("SSL_mkterm", original, Term.NO_STRATEGIES, new IStrategoTerm[]{ newConstructor, newArguments })) != null)
            {
              return mkterm;
            }
          }
        }
      }
    }
    return null;
  }
}
