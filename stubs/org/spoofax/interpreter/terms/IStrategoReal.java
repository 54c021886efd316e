// Stand-in for the Stratego runtime's real term.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm
{
  double realValue();
}
