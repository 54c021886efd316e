// Stand-in for the Stratego library strategy _{^_}(s1, s2), the annotation congruence: s1 on the
// term without its annotations, s2 on its annotation list; the result of s1 gets the annotations
// s2 gives.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Anno__$Cong_____2_0 extends Strategy
{
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = s1.invoke(context, factory.annotateTerm(term, factory.makeList()));
    IStrategoTerm annos = result == null ? null : s2.invoke(context, term.getAnnotations());
    return annos == null ? null : factory.annotateTerm(result, Term.checkListAnnos(factory, annos));
  }
}
