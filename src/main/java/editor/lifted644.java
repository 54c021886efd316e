package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Turns the rows [id, type, attribute, value] that find$Object$With$Attribute_0_4 loads for an
 * object into its attribute list [attribute(value), ...] (lifted645 on each row); fails when a row
 * has another shape.
 */
final class lifted644 extends Strategy 
{ 
  public static final lifted644 instance = new lifted644();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, lifted645.instance);
  }
}
