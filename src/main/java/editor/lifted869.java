package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter of get$Sub$Types_0_1: keeps a type t of the model a_574 when it is a subtype, directly or
 * through others, of the type u_273 and not u_273 itself (is$Super_0_1 on (u_273, t)). Gives t.
 */
final class lifted869 extends Strategy 
{ 
  TermReference a_574;
  TermReference u_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(a_574.value == null || u_273.value == null || u_273.value.match(term))
      return null;
    if(is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(u_273.value, term), a_574.value) == null)
      return null;
    return term;
  }
}
