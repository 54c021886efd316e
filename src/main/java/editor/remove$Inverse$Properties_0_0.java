/*
 * Binds the input model to a fresh TermReference and calls $M$M_1_0 with lifted1023, which reads
 * the model through its property field; a failure there fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("removeInverseProperties_0_0");
    IStrategoTerm result = null;

    TermReference modelRef = new TermReference();
    // modelRef is new, so the first branch always runs and the match branch below never does.
    if(modelRef.value == null)
    {
      modelRef.value = term;
    } else if(modelRef.value != term && !modelRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
  
    lifted1023 onModel = new lifted1023();
    onModel.property = modelRef;
    result = $M$M_1_0.instance.invoke(context, term, onModel);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
