/*
 * Annotates a term with addresses by calling annotate$Constructor$Addresses$No$Ext_0_2 with
 * editor_2.constAPath0 as the root path and s_sort for building the address terms; a null from
 * that call makes this strategy fail too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 

  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm s_sort)
  {
    context.push("annotateAddresses_0_1");
    IStrategoTerm term = term_input;
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, term, editor_2.constAPath0, s_sort);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
