/*
 * For an MM term, searches its first child with getfirst and returns the first element accepted by
 * a closure. Three closures, lifted872, lifted873 and lifted874, are tried in that order, and each
 * shares the reference b. The first non-null result wins, and any other kind of term fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bRef)
  {
    // Each closure receives this reference through its b_574 field.
    TermReference b = new TermReference(bRef);
    context.push("getType_0_1");
    IStrategoTerm result = null;
    // cons is null for terms that are not applications, and null never equals _consMM_1, so those
    // terms fail at the check below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consMM_1)
    {
      lifted872 closure = new lifted872();
      closure.b_574 = b;
      result = getfirst_1_0.instance.invoke(context, term.getSubterm(0), closure);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    if(cons == editor_2._consMM_1)
    {
      lifted873 closure1 = new lifted873();
      closure1.b_574 = b;
      result = getfirst_1_0.instance.invoke(context, term.getSubterm(0), closure1);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    if(cons != editor_2._consMM_1)
    {
      context.popOnFailure();
      return null;
    }
    // Last closure: its failure is the failure of the whole strategy.
    lifted874 closure2 = new lifted874();
    closure2.b_574 = b;
    result = getfirst_1_0.instance.invoke(context, term.getSubterm(0), closure2);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
