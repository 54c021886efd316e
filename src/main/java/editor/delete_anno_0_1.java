/*
 * Uses the Anno congruence to keep the term itself unchanged with _Id and to rewrite its
 * annotation list with lifted986. The annotation value to remove is passed to lifted986 through
 * its t_575 field. The strategy fails when the congruence fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 

  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
    { 
    // Wrapping anno in a TermReference lets the lifted strategy read it through a field, because
    // strategy objects take only context and term in invoke.
    TermReference annoRef = new TermReference(anno);
    context.push("delete_anno_0_1");
    lifted986 s_anno = new lifted986();
    s_anno.t_575 = annoRef;

    // Argument order matters: _Id applies to the term and s_anno applies to its annotations.
    term = $Anno__$Cong_____2_0.instance.invoke(context,term,_Id.instance,s_anno);
    if(term == null) {
      context.popOnFailure(); return null;
    } else {
      context.popOnSuccess(); return term;
    }
  }
}
