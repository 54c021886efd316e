package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Computes the weight w of a Transformation(path, change, annos) with compute$Weight_0_0 and puts
 * Weight(w) in front of its annotation list, where get$Weight$From$Anno_0_0 reads it back. Any other
 * term, or a term whose weight cannot be computed, fails.
 */
public class set$Weight$To$Anno_0_0 extends Strategy
{
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm weight = compute$Weight_0_0.instance.invoke(context, term);
      if(weight != null)
      {
        IStrategoTerm annos = factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, weight), (IStrategoList)term.getSubterm(2));
        term = factory.makeAppl(editor_2._consTransformation_3, term.getSubterm(0), term.getSubterm(1), annos);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
