package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.fork_2_0;

/**
 * Runs fork_2_0 with s1 and s2 wrapped in lifted1206 and the identity strategy as its second
 * argument.
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm termParam, Strategy s1, Strategy s2, Strategy s3)
  {
    //push stratcall
    context.push("fork_3_0");
    // before keeps the input, so a failed first attempt retries once with lifted1206 on the same
    // term.
    IStrategoTerm before = termParam;
    lifted1206 lifted = new lifted1206();
    lifted.k_579 = s1;
    lifted.l_579 = s2;
    termParam = fork_2_0.instance.invoke(context, termParam, lifted, _Id.instance);
    if(termParam == null)
      {
      termParam = before;
    lifted1206 retry = new lifted1206();
    retry.k_579 = s1;
    retry.l_579 = s2;
    termParam = fork_2_0.instance.invoke(context, termParam, retry, _Id.instance);
    if(termParam == null)
      {
      context.popOnFailure();
      return null;
    }
    }
    context.popOnSuccess();
    return termParam;
  }
}
