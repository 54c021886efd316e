// Stand-in for the Stratego runtime's all(s): applies s to every direct subterm, keeping the
// constructor and annotations; fails if s fails on one.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class SRTS_all extends Strategy
{
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    int count = term.getSubtermCount();
    if(count == 0)
      return term;
    IStrategoTerm[] children = new IStrategoTerm[count];
    boolean changed = false;
    int i = 0;
    for(IStrategoTerm child : subterms(term))
    {
      children[i] = s.invoke(context, child);
      if(children[i] == null)
        return null;
      changed |= children[i++] != child;
    }
    return changed ? rebuild(context.getFactory(), term, children) : term;
  }

  static IStrategoTerm[] subterms(IStrategoTerm term)
  {
    IStrategoTerm[] children = new IStrategoTerm[term.getSubtermCount()];
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoList list = (IStrategoList)term;
      for(int i = 0; !list.isEmpty(); list = list.tail())
        children[i++] = list.head();
    }
    else
      for(int i = 0; i < children.length; i++)
        children[i] = term.getSubterm(i);
    return children;
  }

  /** The same kind of term, with the given children and the original annotations. */
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] children)
  {
    IStrategoTerm result;
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((IStrategoAppl)term).getConstructor(), children);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(children);
        break;
      default:
        result = factory.makeList(children);
    }
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
