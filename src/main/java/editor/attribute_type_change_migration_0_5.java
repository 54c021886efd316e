/*
 * Calls on$Type_1_2 on the input with a strategy built here, passing prevDecl_0 and prevRef_0
 * through unchanged, and fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy {
 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_0, IStrategoTerm v_0, IStrategoTerm w_0, IStrategoTerm prevDecl_0, IStrategoTerm prevRef_0) {
    // u_0, v_0 and w_0 are boxed in TermReference holders and stored in the fields of a new
    // lifted1150, which goes to on$Type_1_2 as its strategy argument.
    TermReference u = new TermReference(u_0);
    TermReference v = new TermReference(v_0);
    TermReference w = new TermReference(w_0);
    context.push("attribute_type_change_migration_0_5");
    lifted1150 on$Type_lvar1 = new lifted1150();
    on$Type_lvar1.v_402 = v;
    on$Type_lvar1.w_402 = w;
    on$Type_lvar1.u_402 = u;
    term = on$Type_1_2.instance.invoke(context, term, on$Type_lvar1, prevDecl_0, prevRef_0);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
    
  }
}
