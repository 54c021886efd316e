/*
 * Produces the first string of the list built by atts$To$String_0_2, which keeps the attributes of
 * the term's second argument named by richiestaConfronto_1 and converts each one for target_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy {
 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm richiestaConfronto_1, IStrategoTerm target_1) {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, richiestaConfronto_1, target_1);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    // getfirst with id returns the list's head, so an empty list from the step above makes the
    // call fail.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
    
  }
}
