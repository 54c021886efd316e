package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * Turns the number i of a part of the objects that object$Conveyor_4_4 conveys into the offset of
 * its first object among the fixed ids: i times the cache size (max$Cache$Size_0_0), so 0 gives 0
 * and 2 gives 2000.
 */
final class lifted757 extends Strategy 
{ 
  public static final lifted757 instance = new lifted757();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm size = max$Cache$Size_0_0.instance.invoke(context, term);
    if(size == null)
      return null;
    return mul_0_0.instance.invoke(context, context.getFactory().makeTuple(term, size));
  }
}
