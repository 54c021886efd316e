// Stand-in for the WebDSL compiler's import-modules: on Application(name, sections) it reads every
// module named by an Imports(path) in a section, path.app in the application's directory (as
// set_appname recorded it), and the modules those import, each once, and appends their sections to
// the application's. Fails, with a message on stderr, when a module cannot be read.
package org.webdsl.webdsl_generator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

public class import_modules_0_0 extends Strategy
{
  public static import_modules_0_0 instance = new import_modules_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2
        || !((IStrategoAppl)term).getConstructor().getName().equals("Application"))
      return null;
    List<IStrategoTerm> sections = new ArrayList<>();
    for(int i = 0; i < term.getSubterm(1).getSubtermCount(); i++)
      sections.add(term.getSubterm(1).getSubterm(i));
    Set<String> imported = new HashSet<>();
    for(int i = 0; i < sections.size(); i++)
    {
      IStrategoTerm defs = sections.get(i).getSubterm(1);
      for(int j = 0; j < defs.getSubtermCount(); j++)
      {
        IStrategoTerm def = defs.getSubterm(j);
        if(def.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl)def).getConstructor().getName().equals("Imports"))
          continue;
        String path = ((IStrategoString)def.getSubterm(0)).stringValue();
        if(!imported.add(path))
          continue;
        IStrategoTerm module = xtc_parse_webdsl_0_0.parseFile(factory, set_appname_0_0.appDir.resolve(path + ".app").toString());
        if(module == null)
          return null;
        module = simplify_application_constructor_0_0.instance.invoke(context, module);
        for(int k = 0; k < module.getSubterm(1).getSubtermCount(); k++)
          sections.add(module.getSubterm(1).getSubterm(k));
      }
    }
    return factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0),
        factory.makeList(sections.toArray(new IStrategoTerm[0])));
  }
}
