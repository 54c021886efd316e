// Stand-in for the IDE host that runs a builder strategy of the program by its name: it initialises
// the program, finds the strategy's class, hands it a term read from ATerm text (and term arguments
// the same way) and prints the result term. As the IDE keeps one runtime for all its calls, several
// calls separated by -- run in one context, each later one on the result of the one before.
package host;

import editor.editor_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

public class RunStrategy
{
  /**
   * Usage: RunStrategy STRATEGY-NAME TERM [TERM-ARGUMENT ...] [-- STRATEGY-NAME [TERM-ARGUMENT ...] ...],
   * e.g. editor-createdatabase.
   */
  public static void main(String[] args) throws Exception
  {
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm result = null;
    for(int start = 0, end = 0; end <= args.length; end++)
      if(end == args.length || args[end].equals("--"))
      {
        // The first call reads its term from the command line; a later one runs on the result before it.
        List<IStrategoTerm> terms = new ArrayList<>();
        if(result != null)
          terms.add(result);
        for(int i = start + 1; i < end; i++)
          terms.add(context.getFactory().parseFromString(args[i]));
        result = run(context, args[start], terms.toArray(new IStrategoTerm[0]));
        start = end + 1;
      }
    System.out.println(result);
  }

  /** Runs one strategy on terms[0] with the other terms as its term arguments; a failure ends the process. */
  private static IStrategoTerm run(Context context, String stratego, IStrategoTerm[] terms) throws Exception
  {
    // Stratego names: '-' becomes '_', a capital X becomes $X, and _0_N counts the term arguments.
    String name = "editor." + stratego.replace('-', '_').replaceAll("([A-Z])", "\\$$1") + "_0_" + (terms.length - 1);
    Class<?> strategy = Class.forName(name);
    Class<?>[] parameters = new Class<?>[terms.length + 1];
    parameters[0] = Context.class;
    Arrays.fill(parameters, 1, parameters.length, IStrategoTerm.class);
    Object[] arguments = new Object[terms.length + 1];
    arguments[0] = context;
    System.arraycopy(terms, 0, arguments, 1, terms.length);
    try
    {
      IStrategoTerm result = (IStrategoTerm)strategy.getMethod("invoke", parameters).invoke(strategy.getField("instance").get(null), arguments);
      if(result != null)
        return result;
      System.out.println(stratego + " failed");
      System.exit(1);
      return null;
    }
    catch(java.lang.reflect.InvocationTargetException e)
    {
      if(!(e.getCause() instanceof StrategoExit))
        throw e;
      System.exit(((StrategoExit)e.getCause()).getValue());
      return null;
    }
  }
}
