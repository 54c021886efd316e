// Stand-in for the Stratego runtime's list term.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();
}
