/*
 * Looks up an annotation value on a term. It reads the term's annotations, uses getfirst with a
 * closure holding q to pick the first accepted annotation, and returns that annotation's child
 * through get_first_child_0_0. Two passes run, first with BindConstructorA and then with
 * BindConstructorB. Each pass starts from the original term, and null means neither pass produced
 * a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm qRef)
  {
    TermReference q = new TermReference(qRef);
    context.push("get_anno_0_1");
    IStrategoTerm result = null;
    // origt keeps the input so the second pass reads the same term's annotations.
    IStrategoTerm origt = term;
    result = get_annos_0_0.instance.invoke(context, term);
    if(result != null)
    {
      BindConstructorA closure = new BindConstructorA();
      closure.constructorRef = q;
      // The closure reads q through its constructorRef field.
      result = getfirst_1_0.instance.invoke(context, result, closure);

      if(result != null)
      {
        result = get_first_child_0_0.instance.invoke(context, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = get_annos_0_0.instance.invoke(context, origt);

    if(result != null)
    {
      BindConstructorB closure1 = new BindConstructorB();
      closure1.constructorRef = q;
      result = getfirst_1_0.instance.invoke(context, result, closure1);

      if(result != null)
      {
        result = get_first_child_0_0.instance.invoke(context, result);

        if(result != null)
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
