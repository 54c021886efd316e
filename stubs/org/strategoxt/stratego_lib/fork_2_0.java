// Stand-in for the Stratego library strategy fork(child, parent): there is no fork in a JVM, so the
// child runs here first as a process of its own (see Sys.fork: new pid, exit status kept for
// waitpid, rules and hashtables left as they were); then the parent strategy gets (pid, term).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_2_0 extends Strategy
{
  public static fork_2_0 instance = new fork_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy parent)
  {
    long pid = Sys.fork(context, term, child);
    ITermFactory factory = context.getFactory();
    return parent.invoke(context, factory.makeTuple(factory.makeInt((int)pid), term));
  }
}
