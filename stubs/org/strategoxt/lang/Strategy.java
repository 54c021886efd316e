// Stand-in for the Stratego runtime's strategy base class: each compiled strategy overrides the
// invoke form of its own arity (strategy arguments first, then term arguments).
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3)
  {
    throw arity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3, IStrategoTerm t4)
  {
    throw arity();
  }

  public String getName()
  {
    return getClass().getSimpleName();
  }

  private UnsupportedOperationException arity()
  {
    return new UnsupportedOperationException(getName() + " is not defined for these arguments");
  }
}
