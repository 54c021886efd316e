// Stand-in for the WebDSL compiler's simplify-application-constructor: puts the definitions that
// come before the first section into a section of their own, named after the application or
// module: ApplicationDefs(name, defs, sections) gives Application(name, [Section(name, defs) |
// sections]) and ModuleDefs(...) gives Module(...) in the same way. Other terms stay as they are.
package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify_application_constructor_0_0 extends Strategy
{
  public static simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 3)
      return term;
    String name = ((IStrategoAppl)term).getConstructor().getName();
    if(!name.equals("ApplicationDefs") && !name.equals("ModuleDefs"))
      return term;
    IStrategoTerm first = factory.makeAppl(factory.makeConstructor("Section", 2), term.getSubterm(0), term.getSubterm(1));
    IStrategoTerm sections = factory.makeListCons(first, (IStrategoList)term.getSubterm(2));
    return factory.makeAppl(factory.makeConstructor(name.replace("Defs", ""), 2), term.getSubterm(0), sections);
  }
}
