/*
 * Follows the same path as flatten$Database$Objects_0_0 but filters with lifted827 and conveys
 * with lifted829. It queries the current term through execute$Query$Flushed_0_1 with
 * editor_2.constCons19 and requires a two-element tuple back. It keeps the first element's members
 * that lifted827 accepts and feeds them to conveyor_1_1, starting from the second element. Any
 * failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_2_0 = null;
    context.push("flattenDatabaseRefs_0_0");
    IStrategoTerm l_250 = null;
    IStrategoTerm m_250 = null;
    IStrategoTerm s_250 = null;
    s_250 = thiss;
    tmp_1_0 = execute$Query$Flushed_0_1.instance.invoke(context, s_250,editor_2.constCons19);
    if (tmp_1_0 != null && tmp_1_0.getTermType() == IStrategoTerm.TUPLE && tmp_1_0.getSubtermCount() == 2)
    {
      tmp_2_0 = tmp_1_0;
      l_250 = tmp_1_0.getSubterm(0);
      m_250 = tmp_1_0.getSubterm(1);
      tmp_1_0 = tmp_2_0;
      tmp_1_0 = filter_1_0.instance.invoke(context, l_250,lifted827.instance);
      if (tmp_1_0 != null)
      {
        tmp_1_0 = conveyor_1_1.instance.invoke(context, tmp_1_0,lifted829.instance,m_250);
        if (tmp_1_0 != null)
        {
          context.popOnSuccess();
          return tmp_1_0;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
