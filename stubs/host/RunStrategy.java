// Stand-in for the IDE host that runs a builder strategy of the program by its name: it initialises
// the program, finds the strategy's class, hands it a term read from ATerm text (and term arguments
// the same way) and prints the result term.
package host;

import editor.editor_2;
import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

public class RunStrategy
{
  /** Usage: RunStrategy STRATEGY-NAME TERM [TERM-ARGUMENT ...], e.g. editor-createdatabase. */
  public static void main(String[] args) throws Exception
  {
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm[] terms = new IStrategoTerm[args.length - 1];
    for(int i = 0; i < terms.length; i++)
      terms[i] = context.getFactory().parseFromString(args[i + 1]);
    // Stratego names: '-' becomes '_', a capital X becomes $X, and _0_N counts the term arguments.
    String name = "editor." + args[0].replace('-', '_').replaceAll("([A-Z])", "\\$$1") + "_0_" + (terms.length - 1);
    Class<?> strategy = Class.forName(name);
    Class<?>[] parameters = new Class<?>[terms.length + 1];
    parameters[0] = Context.class;
    Arrays.fill(parameters, 1, parameters.length, IStrategoTerm.class);
    Object[] arguments = new Object[terms.length + 1];
    arguments[0] = context;
    System.arraycopy(terms, 0, arguments, 1, terms.length);
    try
    {
      Object result = strategy.getMethod("invoke", parameters).invoke(strategy.getField("instance").get(null), arguments);
      System.out.println(result == null ? args[0] + " failed" : result);
      System.exit(result == null ? 1 : 0);
    }
    catch(java.lang.reflect.InvocationTargetException e)
    {
      if(!(e.getCause() instanceof StrategoExit))
        throw e;
      System.exit(((StrategoExit)e.getCause()).getValue());
    }
  }
}
