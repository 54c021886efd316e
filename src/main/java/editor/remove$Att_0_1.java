/*
 * Rebuilds a two-argument term with its second argument filtered. The constructor and first
 * argument are kept, and the second argument, which must be a list, goes through filter_1_0 with
 * lifted31 bound to the given attribute. The term is taken apart with the SSL_get_constructor and
 * SSL_get_arguments primitives and put back together with SSL_mkterm, so any two-argument term can
 * be handled. A term with another number of arguments, a failing filter or a failing rebuild moves
 * on to the next attempt; all four attempts run the same steps, and after the fourth the call
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute) 
  {
    final ITermFactory termFactory = context.getFactory();
    // Each lifted31 gets this same reference through q_569, so all four attempts filter by the
    // same attribute.
    final TermReference attributeRef = new TermReference(attribute);
    context.push("removeAtt_0_1");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm constructor1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm attributes1 = null;
    IStrategoTerm self1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm input1 = null;

    // match a term with exactly two arguments and filter its second argument
    input1 = term;
    // The constructor is read before term is replaced by the argument list, because the rebuild
    // needs it.
    constructor1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    // Three checks on the argument list, in turn: a first element, a second element, then an empty
    // tail. Example: for T(a, [x, y]) the arguments are [a, [x, y]], so first1 is a, attributes1
    // is [x, y] and the tail is empty; T(a) stops at the second check and T(a, b, c) at the third.
    if(term.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)term).isEmpty())
    {
      first1 = ((IStrategoList)term).head();
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST &&
         !((IStrategoList)term).isEmpty())
      {
        attributes1 = ((IStrategoList)term).head();
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST &&
           ((IStrategoList)term).isEmpty())
        {
          // The input is parked in self1 and becomes the current term again for the rebuild, while
          // the filter works on the second argument alone.
          term = input1;
          self1 = term;
          term = attributes1;
          lifted31 filter1 = new lifted31();
          filter1.q_569 = attributeRef;
          // filter_1_0 keeps the values lifted31 returns for the elements it succeeds on; a
          // non-list second argument makes it fail.
          term = filter_1_0.instance.invoke(context, term, filter1);

          if(term != null)
          {
            filtered1 = term;
            term = self1;

            // SSL_mkterm applies constructor1 to the list [first1, filtered1], closed with
            // editor_2.constNil0, giving a term with the same constructor and a filtered second
            // argument. Example: T(a, [x, y]), with lifted31 failing on y and returning x
            // unchanged, gives T(a, [x]).
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor1, termFactory.makeListCons(first1, termFactory.makeListCons(filtered1, (IStrategoList)editor_2.constNil0)) });

            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Attempts two to four repeat the same match with lifted31 again,
    // each starting from the input.
    term = original;
    original = term;
    IStrategoTerm constructor2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm attributes2 = null;
    IStrategoTerm self2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm input2 = null;

    // input2 keeps the starting term, so the rebuild applies to it even after term has moved on
    // through the argument list.
    input2 = term;
    constructor2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(term.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)term).isEmpty())
    {
      first2 = ((IStrategoList)term).head();
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST &&
         !((IStrategoList)term).isEmpty())
      {
        attributes2 = ((IStrategoList)term).head();
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST &&
           ((IStrategoList)term).isEmpty())
        {
          term = input2;
          self2 = term;
          term = attributes2;
          lifted31 filter2 = new lifted31();
          filter2.q_569 = attributeRef;
          term = filter_1_0.instance.invoke(context, term, filter2);

          if(term != null)
          {
            filtered2 = term;
            term = self2;

            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor2, termFactory.makeListCons(first2, termFactory.makeListCons(filtered2, (IStrategoList)editor_2.constNil0)) });

            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    term = original;
    original = term;
    IStrategoTerm constructor3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm attributes3 = null;
    IStrategoTerm self3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm input3 = null;

    input3 = term;
    constructor3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(term.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)term).isEmpty())
    {
      first3 = ((IStrategoList)term).head();
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST &&
         !((IStrategoList)term).isEmpty())
      {
        attributes3 = ((IStrategoList)term).head();
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST &&
           ((IStrategoList)term).isEmpty())
        {
          term = input3;
          self3 = term;
          term = attributes3;
          lifted31 filter3 = new lifted31();
          filter3.q_569 = attributeRef;
          term = filter_1_0.instance.invoke(context, term, filter3);

          if(term != null)
          {
            filtered3 = term;
            term = self3;

            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor3, termFactory.makeListCons(first3, termFactory.makeListCons(filtered3, (IStrategoList)editor_2.constNil0)) });

            if(term != null)
            {
              result = term;

              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    term = original;
    IStrategoTerm constructor4 = null;
    IStrategoTerm first4 = null;
    IStrategoTerm attributes4 = null;
    IStrategoTerm self4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm input4 = null;

    input4 = term;
    constructor4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    // The final attempt returns null from each check that fails: no arguments here, no second
    // argument next, and more than two arguments after that.
    if(term.getTermType() != IStrategoTerm.LIST ||
       ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    first4 = ((IStrategoList)term).head();
    term = ((IStrategoList)term).tail();
    if(term.getTermType() != IStrategoTerm.LIST ||
       ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    attributes4 = ((IStrategoList)term).head();
    term = ((IStrategoList)term).tail();
    if(term.getTermType() != IStrategoTerm.LIST ||
       !((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }

    term = input4;
    self4 = term;
    term = attributes4;
    lifted31 filter4 = new lifted31();
    filter4.q_569 = attributeRef;
    term = filter_1_0.instance.invoke(context, term, filter4);

    // A failing filter ends the call here, with no later attempt to fall back on.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    filtered4 = term;
    term = self4;

    // The rebuild mirrors the first attempt; a null from SSL_mkterm also fails the call.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor4, termFactory.makeListCons(first4, termFactory.makeListCons(filtered4, (IStrategoList)editor_2.constNil0)) });

    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    result = term;

    context.popOnSuccess();
    return result;
  }
}
