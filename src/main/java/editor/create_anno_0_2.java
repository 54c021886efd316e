/*
 * Transforms only the annotations of the term through the Anno congruence, with _Id leaving the
 * term itself unchanged. It first tries lifted982 and, if that fails, tries lifted984 on the
 * original term; both receive the same two term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg) 
  {
    // The arguments are wrapped in TermReference objects so the lifted strategies can read them
    // through their r_575 and s_575 fields.
    TermReference firstRef = new TermReference(firstArg);
    TermReference secondRef = new TermReference(secondArg);
    context.push("create_anno_0_2");
    
    IStrategoTerm original = term;
    lifted982 replaceAnno = new lifted982();
    replaceAnno.r_575 = firstRef;
    replaceAnno.s_575 = secondRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, replaceAnno);
    if (term == null)
    {
      term = original;
      lifted984 prependAnno = new lifted984();
      prependAnno.r_575 = firstRef;
      prependAnno.s_575 = secondRef;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, prependAnno);
      // The strategy fails only when both attempts fail.
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
