package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The program's second step: on the command line [program, path, project-path] it runs the builder
 * editor-createdatabase as the IDE would, on (node, position, ast, path, project-path) with no
 * node, position or ast. Any other command line fails.
 */
final class lifted1366 extends Strategy
{
  public static lifted1366 instance = new lifted1366();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() != 3)
      return null;
    IStrategoList arguments = ((IStrategoList)term).tail();
    IStrategoTerm path = arguments.head();
    IStrategoTerm projectPath = arguments.tail().head();
    return editor_createdatabase_0_0.instance.invoke(context, factory.makeTuple(editor_2.constNone0,
        editor_2.constNone0, editor_2.constNone0, path, projectPath));
  }
}
