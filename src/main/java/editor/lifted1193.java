package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of on$Bundle_1_1 on the type bundles of a model held in memory: applies r_433 to the objects
 * of the first bundle TypeBundle(q_433, objects) of the type named q_433, and gives the bundles with
 * that one rebuilt. Fails when there is no such bundle or r_433 fails.
 */
final class lifted1193 extends Strategy 
{ 
  Strategy r_433;
  TermReference q_433;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(q_433.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] bundles = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < bundles.length; i++)
      bundles[i] = term.getSubterm(i);
    for(int i = 0; i < bundles.length; i++)
    {
      IStrategoTerm bundle = bundles[i];
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && q_433.value.match(bundle.getSubterm(0)))
      {
        IStrategoTerm objects = r_433.invoke(context, bundle.getSubterm(1));
        if(objects == null)
          return null;
        bundles[i] = factory.annotateTerm(factory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects), bundle.getAnnotations());
        return factory.annotateTerm(factory.makeList(bundles), term.getAnnotations());
      }
    }
    return null;
  }
}
