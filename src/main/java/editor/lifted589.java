/*
 * Rebuilds a term from a nested pair. The input first goes through _2_0 with the identity and the
 * strategy held in lifted591.instance_3. The resulting pair is then split with fst_0_0 and
 * snd_0_0, and the result is constructor(left, right), made by SSL_mkterm. Any step that fails,
 * including a pair of the wrong shape, makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted589 extends Strategy 
{ 
  public static final lifted589 instance = new lifted589();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm pair = null;
    IStrategoTerm first = null;
    IStrategoTerm constructor = null;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    if ((pair = _2_0.instance.invoke(context, term, _Id.instance, lifted591.instance_3)) != null)
    {
      if ((first = fst_0_0.instance.invoke(context, pair)) != null)
      {
        if ((constructor = snd_0_0.instance.invoke(context, first)) != null)
        {
          // The first element is taken again so that its own first component, the left argument,
          // can be read; the pair is expected to look like ((left, constructor), right).
          if ((first = fst_0_0.instance.invoke(context, pair)) != null)
          {
            if ((left = fst_0_0.instance.invoke(context, first)) != null)
            {
              if ((right = snd_0_0.instance.invoke(context, pair)) != null)
              {
                IStrategoTerm result = null;
                // The argument list is left, then right, closed by editor_2.constNil0, so for
                // example ((a, "Add"), b) yields Add(a, b).
                if ((result = context.invokePrimitive("SSL_mkterm", pair, Term.NO_STRATEGIES, new IStrategoTerm[]{ constructor, factory.makeListCons(left, factory.makeListCons(right, (IStrategoList)editor_2.constNil0)) })) != null)
                {
                  return result;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
