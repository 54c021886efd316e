package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

/**
 * Forks with s1 and s2 wrapped in lifted1206, then applies s3 to the result.
 */
public class fork_and_wait_3_0 extends Strategy 
{ 
  public static fork_and_wait_3_0 instance = new fork_and_wait_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm termParam, Strategy s1, Strategy s2, Strategy s3)
  {
    //push stratcall
    context.push("fork_and_wait_3_0");
    // before keeps the input. If either fork_and_wait_1_0 or s3 fails, the whole sequence is
    // retried once from it with lifted1206, and a second failure returns null.
    IStrategoTerm before = termParam;
    lifted1206 lifted = new lifted1206();
    lifted.k_579 = s1;
    lifted.l_579 = s2;
    termParam = fork_and_wait_1_0.instance.invoke(context, termParam, lifted);
    if(termParam == null || (termParam = s3.invoke(context, termParam)) == null)
      {
      termParam = before;
    lifted1206 retry = new lifted1206();
    retry.k_579 = s1;
    retry.l_579 = s2;
    termParam = fork_and_wait_1_0.instance.invoke(context, termParam, retry);
    if(termParam == null || (termParam = s3.invoke(context, termParam)) == null)
      {
      context.popOnFailure();
      return null;
    }
    }
    context.popOnSuccess();
    return termParam;
  }
}
