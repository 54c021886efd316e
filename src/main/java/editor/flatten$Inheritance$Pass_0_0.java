/*
 * Applies $M$M_1_0 to the current term with a FirstThenMap closure whose nameRef is bound to that
 * same term, then returns the result or fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss)
  {
    TermReference tmp_1_0 = null;
    IStrategoTerm tmp_1_1 = null;
    context.push("flattenInheritancePass_0_0");
    // The reference is created just above, so its value is null here and the mismatch branch is
    // never taken. The net effect is binding nameRef to thiss.
    tmp_1_0 = new TermReference();
    if (tmp_1_0.value == null) { tmp_1_0.value = thiss; }
    else { if(tmp_1_0.value != thiss && !tmp_1_0.value.match(thiss)) { context.popOnFailure(); return null; } }
    tmp_1_1 = thiss;
    {
      FirstThenMap flattenSubtypes = new FirstThenMap();
      flattenSubtypes.nameRef=tmp_1_0;
      // The closure reads the current term through its nameRef. A null result fails the call.
      tmp_1_1 = $M$M_1_0.instance.invoke(context, tmp_1_1,flattenSubtypes);
    }
    if (tmp_1_1 != null)
    {
      context.popOnSuccess();
      return tmp_1_1;
    }
    context.popOnFailure();
    return null;
  }
}
