/*
 * Yields the weight from get$Weight$From$Anno_0_0 when that succeeds, otherwise from
 * compute$Weight_0_0 run on the unchanged input; it fails only when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    IStrategoTerm savedTerm949 = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term != null){;} else
    {
      term = savedTerm949;
      term = compute$Weight_0_0.instance.invoke(context, term);
      if(term != null){;} else { context.popOnFailure(); return null;}
    }
    context.popOnSuccess();
    return term;

  }

}
