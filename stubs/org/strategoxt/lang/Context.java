// Stand-in for the Stratego runtime's context: the term factory, the stack of strategy frames
// that failure reports print, and the primitives that compiled code calls by name.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
  private final ITermFactory factory = new TermFactory();

  private final ArrayDeque<String> frames = new ArrayDeque<>();

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String name)
  {
    frames.push(name);
  }

  public void popOnSuccess()
  {
    frames.poll();
  }

  public void popOnFailure()
  {
    frames.poll();
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm term, Strategy[] sargs, IStrategoTerm[] targs)
  {
    switch(name)
    {
      case "SSL_get_constructor":
        return getConstructor(targs[0]);
      case "SSL_get_arguments":
        return factory.makeList(SRTS_all.subterms(targs[0]));
      case "SSL_mkterm":
        return makeTerm(targs[0], targs[1]);
      case "SSL_stacktrace_get_all_frame_names":
        List<IStrategoTerm> names = new ArrayList<>();
        for(String frame : frames)
          names.add(factory.makeString(frame));
        return factory.makeList(names.toArray(new IStrategoTerm[0]));
      // This stub answers only the four primitive names above and throws for any other, while the
      // Stratego runtime's context serves the full standard library of primitives.
      default:
        throw new UnsupportedOperationException("No primitive " + name);
    }
  }

  /** A constructor application's name, "" for a tuple, [] for a list, a string quoted, a number itself. */
  private IStrategoTerm getConstructor(IStrategoTerm term)
  {
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl)term).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        return factory.makeString('"' + ((IStrategoString)term).stringValue() + '"');
      default:
        return term;
    }
  }

  /** Builds a term from a constructor name (or "" for a tuple) and a list of arguments. */
  private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments)
  {
    if(arguments.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] children = SRTS_all.subterms(arguments);
    switch(constructor.getTermType())
    {
      case IStrategoTerm.STRING:
        String name = ((IStrategoString)constructor).stringValue();
        if(name.length() > 1 && name.startsWith("\"") && name.endsWith("\"") && children.length == 0)
          return factory.makeString(name.substring(1, name.length() - 1));
        return name.isEmpty() ? factory.makeTuple(children)
            : factory.makeAppl(factory.makeConstructor(name, children.length), children);
      case IStrategoTerm.LIST:
        return arguments;
      default:
        return children.length == 0 ? constructor : null;
    }
  }
}
