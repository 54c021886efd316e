package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class load$Objects_0_1 extends Strategy 
{
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm targetTerm) 
  {
    // The target is wrapped so the closure can read it through its field.
    TermReference target = new TermReference(targetTerm);
    context.push("loadObjects_0_1");
    load$Objects_0_1_fragment_0 closure = new load$Objects_0_1_fragment_0();
    closure.target = target;
    // The closure runs inside this frame; null means all of its attempts failed.
    term = closure.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
