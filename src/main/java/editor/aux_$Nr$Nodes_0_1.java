/*
 * Checks for a pair headed by one fixed key string and hands its second element to the library
 * strategy real_0_0, returning that strategy's result. The strategy's name stays pushed on the
 * context for the whole call and is popped once, as a success or as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm t)
  {
    context.push("aux_NrNodes_0_1");
    IStrategoTerm count = null;
    IStrategoTerm result = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm applTerm1 = term;
      IStrategoTerm tmpTerm1 = applTerm1.getSubterm(0);
      if((tmpTerm1.getTermType() == IStrategoTerm.STRING && ("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)tmpTerm1).stringValue()))))
      {
        tmpTerm1 = applTerm1.getSubterm(1);
        count = tmpTerm1;
        result = real_0_0.instance.invoke(context, count);
        // A null from real_0_0 means it failed, so control falls through to the shared failure
        // exit.
        if (result != null)
        {
          context.popOnSuccess();
          return result;
      
        }
      
      }
      
    }
    
    context.popOnFailure();
    return null;
  }
}
